/*
 * Models an event summary as a flat JSON object of eighteen keys, each bound by @Json to the key
 * of the same name; every property is nullable and defaults to null, so sparse or partial payloads
 * still decode.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys leave their property null. The two participant counts are the only non-string
 * fields.
 */
@JsonClass(generateAdapter = true)
data class EventSummary(
    @Json(name = "id") val id: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "eventType") val eventType: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "location") val location: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "maxParticipants") val maxParticipants: Int? = null,
    @Json(name = "maxAttendees") val maxAttendees: Int? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "ownerType") val ownerType: String? = null,
    @Json(name = "ownerName") val ownerName: String? = null,
    @Json(name = "ownerSlug") val ownerSlug: String? = null,
    @Json(name = "ownerClubName") val ownerClubName: String? = null,
    @Json(name = "ownerClubSlug") val ownerClubSlug: String? = null,
)
