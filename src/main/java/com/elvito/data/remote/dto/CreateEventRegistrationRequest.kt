/*
 * Registration payload in which firstName, lastName and email are required strings, while phone,
 * classification, clubName, dietaryRestrictions, emergencyContact and notes are optional and
 * default to null. Each @Json name matches its property, so the JSON keys are the Kotlin property
 * names unchanged.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CreateEventRegistrationRequest(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "lastName") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "classification") val classification: String? = null,
    @Json(name = "clubName") val clubName: String? = null,
    @Json(name = "dietaryRestrictions") val dietaryRestrictions: String? = null,
    @Json(name = "emergencyContact") val emergencyContact: String? = null,
    @Json(name = "notes") val notes: String? = null
)
