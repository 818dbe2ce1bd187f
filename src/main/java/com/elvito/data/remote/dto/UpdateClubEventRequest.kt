package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for updating a club event.
 * All fields are optional.
 */
@JsonClass(generateAdapter = true)
data class UpdateClubEventRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "eventType") val eventType: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "location") val location: String? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "startTime") val startTime: String? = null,
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "endTime") val endTime: String? = null,
    @Json(name = "maxAttendees") val maxAttendees: Int? = null
)
