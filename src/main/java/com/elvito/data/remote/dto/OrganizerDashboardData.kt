/*
 * Organizer dashboard payload: the organizer key is required, while missing events and
 * totalRegistrations become an empty list and zero.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizerDashboardData(
    @Json(name = "organizer") val organizer: OrganizerInfo,
    @Json(name = "events") val events: List<OrganizerEvent> = emptyList(),
    @Json(name = "totalRegistrations") val totalRegistrations: Int = 0,
)
