/*
 * Holds one club entry as Moshi decodes it, with each property bound to the JSON key of the same
 * name.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All twelve properties are nullable and default to null, so an object that lacks any of these
 * keys still yields an item, with null for each missing one.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class ClubListItem(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "sessionType") val sessionType: String? = null,
    @Json(name = "accessibilityRating") val accessibilityRating: Int? = null,
    @Json(name = "beginnerFriendly") val beginnerFriendly: Boolean? = null,
    @Json(name = "coachPresent") val coachPresent: Boolean? = null,
    @Json(name = "adaptiveEquipmentAvailable") val adaptiveEquipmentAvailable: Boolean? = null,
    @Json(name = "competitivePathway") val competitivePathway: Boolean? = null,
)
