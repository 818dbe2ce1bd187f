package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Who runs an event: type (for example "club"), display name and slug.
 */
@JsonClass(generateAdapter = true)
data class EventOwner(
    @Json(name = "type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "slug") val slug: String? = null,
)
