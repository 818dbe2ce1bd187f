package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Full event as returned by the events endpoints. Every field is optional.
 */
@JsonClass(generateAdapter = true)
data class EventDetail(
    @Json(name = "id") val id: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "eventType") val eventType: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "venue") val venue: EventVenue? = null,
    @Json(name = "location") val location: String? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "startTime") val startTime: String? = null,
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "endTime") val endTime: String? = null,
    @Json(name = "registrationDeadline") val registrationDeadline: String? = null,
    @Json(name = "maxParticipants") val maxParticipants: Int? = null,
    @Json(name = "maxAttendees") val maxAttendees: Int? = null,
    @Json(name = "cost") val cost: String? = null,
    @Json(name = "contactInfo") val contactInfo: EventContactInfo? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "owner") val owner: EventOwner? = null,
    @Json(name = "organizer") val organizer: EventOrganizer? = null,
    @Json(name = "days") val days: List<EventDay>? = null,
    @Json(name = "registrationStats") val registrationStats: RegistrationStats? = null,
    @Json(name = "registrationCount") val registrationCount: Int? = null,
    @Json(name = "spotsAvailable") val spotsAvailable: Int? = null,
    @Json(name = "registrationOpen") val registrationOpen: Boolean? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
)
