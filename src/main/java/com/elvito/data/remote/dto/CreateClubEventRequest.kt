/*
 * Describes the JSON body for creating a club event: name and both dates are required, and the
 * other fields are optional, some with fixed default values.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates a companion adapter, so these defaults apply only when a key is absent, not when
 * it is explicitly null.
 */
@JsonClass(generateAdapter = true)
data class CreateClubEventRequest(
    @Json(name = "name") val name: String,
    @Json(name = "eventType") val eventType: String? = "practice",
    @Json(name = "description") val description: String? = null,
    @Json(name = "location") val location: String? = null,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "startTime") val startTime: String? = "09:00",
    @Json(name = "endDate") val endDate: String,
    @Json(name = "endTime") val endTime: String? = "17:00",
    @Json(name = "maxAttendees") val maxAttendees: Int? = null,
)
