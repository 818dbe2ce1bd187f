/*
 * Optional onboarding answers exchanged as JSON through a Moshi-generated adapter; every field
 * defaults to null, so a missing key and an explicit JSON null yield the same value.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingInfo(
    @Json(name = "participationRoles") val participationRoles: List<String>? = null,
    @Json(name = "volunteerSpecialty") val volunteerSpecialty: String? = null,
    @Json(name = "coachDetails") val coachDetails: String? = null,
    @Json(name = "medicalDetails") val medicalDetails: String? = null,
    @Json(name = "otherParticipation") val otherParticipation: String? = null,
)
