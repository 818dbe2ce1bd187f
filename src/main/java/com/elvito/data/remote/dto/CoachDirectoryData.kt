/*
 * Holds the list under the JSON key "coaches", which is empty when the key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachDirectoryData(
    @Json(name = "coaches") val coaches: List<CoachProfile> = emptyList()
)
