/*
 * Describes one day of an event: identifiers, day number, date, name, description and a list of
 * activity strings, every field nullable and defaulting to null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventDay(
    @Json(name = "id") val id: String? = null,
    @Json(name = "eventId") val eventId: String? = null,
    @Json(name = "dayNumber") val dayNumber: Int? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "dayName") val dayName: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "activities") val activities: List<String>? = null
)
