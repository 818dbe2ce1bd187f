/*
 * Describes a partial update of a club's details as JSON fields, each nullable with a null
 * default, including nested address and contact objects.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The flags are boxed Booleans, so each one can be left null, which is distinct from an explicit
 * false; every JSON key equals its property name.
 */
@JsonClass(generateAdapter = true)
data class UpdateClubInfoRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "website") val website: String? = null,
    @Json(name = "hoursOfOperation") val hoursOfOperation: String? = null,
    @Json(name = "sessionType") val sessionType: String? = null,
    @Json(name = "cost") val cost: String? = null,
    @Json(name = "accessibilityRating") val accessibilityRating: String? = null,
    @Json(name = "adaptiveEquipmentAvailable") val adaptiveEquipmentAvailable: Boolean? = null,
    @Json(name = "coachPresent") val coachPresent: Boolean? = null,
    @Json(name = "beginnerFriendly") val beginnerFriendly: Boolean? = null,
    @Json(name = "competitivePathway") val competitivePathway: Boolean? = null,
    @Json(name = "address") val address: ClubAddress? = null,
    @Json(name = "contact") val contact: ClubContact? = null
)
