package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for creating a player's competition profile.
 */
@JsonClass(generateAdapter = true)
data class CreatePlayerProfileRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "classification") val classification: String? = null,
    @Json(name = "city") val city: String,
    @Json(name = "province") val province: String,
    @Json(name = "country") val country: String? = null,
    @Json(name = "travelRadius") val travelRadius: Int? = 50,
    @Json(name = "seekingPracticePartner") val seekingPracticePartner: Boolean? = false,
    @Json(name = "experienceLevel") val experienceLevel: String? = "beginner",
    @Json(name = "preferredPracticeTime") val preferredPracticeTime: String? = null,
    @Json(name = "equipmentNeeds") val equipmentNeeds: String? = null,
    @Json(name = "bio") val bio: String? = null,
)
