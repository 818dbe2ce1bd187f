package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields of a new organizer event. name, startDate and endDate are required.
 */
@JsonClass(generateAdapter = true)
data class CreateOrganizerEventRequest(
    @Json(name = "name") val name: String,
    @Json(name = "eventType") val eventType: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "venue") val venue: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "accessibilityNotes") val accessibilityNotes: String? = null,
    @Json(name = "seatingLayout") val seatingLayout: String? = null,
    @Json(name = "wheelchairRoutes") val wheelchairRoutes: String? = null,
    @Json(name = "parkingInfo") val parkingInfo: String? = null,
    @Json(name = "transitInfo") val transitInfo: String? = null,
    @Json(name = "nearbyHotels") val nearbyHotels: String? = null,
    @Json(name = "estimatedTravelTime") val estimatedTravelTime: Double? = null,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "endDate") val endDate: String,
    @Json(name = "registrationDeadline") val registrationDeadline: String? = null,
    @Json(name = "maxParticipants") val maxParticipants: Int? = null,
    @Json(name = "contactEmail") val contactEmail: String? = null,
    @Json(name = "contactPhone") val contactPhone: String? = null,
)
