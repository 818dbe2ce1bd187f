package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Event organizer details.
 */
@JsonClass(generateAdapter = true)
data class EventOrganizer(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "organization") val organization: String? = null,
    @Json(name = "email") val email: String? = null,
)
