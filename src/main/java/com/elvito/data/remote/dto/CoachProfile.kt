package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Coach profile as the server returns it. Only id and userId are required.
 */
@JsonClass(generateAdapter = true)
data class CoachProfile(
    @Json(name = "id") val id: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "role") val role: String? = null,
    @Json(name = "certification") val certification: String? = null,
    @Json(name = "certificationNumber") val certificationNumber: String? = null,
    @Json(name = "certificationExpiry") val certificationExpiry: String? = null,
    @Json(name = "location") val location: CoachLocation? = null,
    @Json(name = "travelRadius") val travelRadius: Int? = null,
    @Json(name = "availableForEvents") val availableForEvents: Boolean? = null,
    @Json(name = "availableForClubs") val availableForClubs: Boolean? = null,
    @Json(name = "experience") val experience: String? = null,
    @Json(name = "specializations") val specializations: List<String>? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "verified") val verified: Boolean? = null,
    @Json(name = "visible") val visible: Boolean? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "updatedAt") val updatedAt: String? = null,
)
