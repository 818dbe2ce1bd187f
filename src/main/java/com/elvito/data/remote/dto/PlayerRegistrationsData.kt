/*
 * Wraps the registrations list, which defaults to empty when the JSON key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerRegistrationsData(
    @Json(name = "registrations") val registrations: List<PlayerEventRegistration> = emptyList(),
)
