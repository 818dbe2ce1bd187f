/*
 * Optional id and an active flag defaulting to true when its key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToggleDuesPolicyResult(
    @Json(name = "id") val id: String? = null,
    @Json(name = "active") val active: Boolean = true
)
