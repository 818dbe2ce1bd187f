/*
 * Describes a registration for an event as read from JSON: id, eventId and status are required,
 * while name, slug, start date and registration time may be absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerEventRegistration(
    @Json(name = "id")           val id: String,
    @Json(name = "eventId")      val eventId: String,
    @Json(name = "eventName")    val eventName: String? = null,

    @Json(name = "eventSlug")    val eventSlug: String? = null,

    @Json(name = "startDate")    val startDate: String? = null,

    @Json(name = "status")       val status: String,

    @Json(name = "registeredAt") val registeredAt: String? = null
)
