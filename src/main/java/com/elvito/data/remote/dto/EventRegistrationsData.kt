/*
 * Holds the event registrations read from the JSON key "registrations", and the list is empty when
 * that key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventRegistrationsData(
    @param:Json(name = "registrations") val registrations: List<EventRegistration> = emptyList()
)
