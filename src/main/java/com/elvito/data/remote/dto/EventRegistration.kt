package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One registration for an event. Every field is optional.
 */
@JsonClass(generateAdapter = true)
data class EventRegistration(
    @Json(name = "id") val id: String? = null,
    @Json(name = "eventId") val eventId: String? = null,
    @Json(name = "userId") val userId: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "classification") val classification: String? = null,
    @Json(name = "clubName") val clubName: String? = null,
    @Json(name = "dietaryRestrictions") val dietaryRestrictions: String? = null,
    @Json(name = "emergencyContact") val emergencyContact: String? = null,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "registeredAt") val registeredAt: String? = null,
)
