package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Partial update of a club's details. Null fields are left out of the body.
 */
@JsonClass(generateAdapter = true)
data class UpdateClubProfileRequest(
    @Json(name = "name") val name: String? = null,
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
    @Json(name = "addressLine1") val addressLine1: String? = null,
    @Json(name = "addressLine2") val addressLine2: String? = null,
    @Json(name = "addressCity") val addressCity: String? = null,
    @Json(name = "addressProvince") val addressProvince: String? = null,
    @Json(name = "addressPostalCode") val addressPostalCode: String? = null,
    @Json(name = "addressCountry") val addressCountry: String? = null,
    @Json(name = "contactName") val contactName: String? = null,
    @Json(name = "contactEmail") val contactEmail: String? = null,
    @Json(name = "contactPhone") val contactPhone: String? = null,
)
