/*
 * Holds a single deleted flag, false when the key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteResult(
    @param:Json(name = "deleted") val deleted: Boolean = false,
)
