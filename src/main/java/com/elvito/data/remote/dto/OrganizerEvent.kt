/*
 * Holds one organizer event as mapped from JSON, where id and name must be present and every other
 * field is nullable and falls back to null when its key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation builds the adapter that the detail and dashboard adapters obtain through
 * moshi.adapter, directly or inside a list.
 */
@JsonClass(generateAdapter = true)
data class OrganizerEvent(
    @Json(name = "id") val id: String,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "eventType") val eventType: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "venue") val venue: EventVenue? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "registrationDeadline") val registrationDeadline: String? = null,
    @Json(name = "maxParticipants") val maxParticipants: Int? = null,
    @Json(name = "contactInfo") val contactInfo: EventContactInfo? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "days") val days: List<EventDay>? = null,
    @Json(name = "createdAt") val createdAt: String? = null
)
