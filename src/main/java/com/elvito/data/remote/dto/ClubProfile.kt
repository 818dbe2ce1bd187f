/*
 * Describes a club's public profile as decoded from JSON, including nested address, contact and
 * appearance objects.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class ClubProfile(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "about") val about: String? = null,
    @Json(name = "website") val website: String? = null,
    @Json(name = "hoursOfOperation") val hoursOfOperation: String? = null,
    @Json(name = "sessionType") val sessionType: String? = null,
    @Json(name = "cost") val cost: String? = null,
    @Json(name = "accessibilityRating") val accessibilityRating: Int? = null,
    @Json(name = "adaptiveEquipmentAvailable") val adaptiveEquipmentAvailable: Boolean? = null,
    @Json(name = "coachPresent") val coachPresent: Boolean? = null,
    @Json(name = "beginnerFriendly") val beginnerFriendly: Boolean? = null,
    @Json(name = "competitivePathway") val competitivePathway: Boolean? = null,
    @Json(name = "address") val address: ClubAddress? = null,
    @Json(name = "contact") val contact: ClubContact? = null,
    @Json(name = "appearance") val appearance: ClubAppearance? = null,
)
