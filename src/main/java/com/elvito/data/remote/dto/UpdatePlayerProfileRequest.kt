/*
 * Carries optional changes to a player profile as twelve nullable properties, each defaulting to
 * null, which Moshi serializes under the JSON names given.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds an adapter for this class. Because every parameter has a default, a body
 * may hold any subset of keys, and absent keys and explicit nulls both become null.
 */
@JsonClass(generateAdapter = true)
data class UpdatePlayerProfileRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "classification") val classification: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "travelRadius") val travelRadius: Int? = null,
    @Json(name = "seekingPracticePartner") val seekingPracticePartner: Boolean? = null,
    @Json(name = "experienceLevel") val experienceLevel: String? = null,
    @Json(name = "preferredPracticeTime") val preferredPracticeTime: String? = null,
    @Json(name = "equipmentNeeds") val equipmentNeeds: String? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "visible") val visible: Boolean? = null,
)
