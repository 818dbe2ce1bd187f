/*
 * Holds optional member profile details decoded from JSON, where any key may be missing.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so visible stays null rather than false when
 * the key is absent.
 */
@JsonClass(generateAdapter = true)
data class MemberProfile(
    @Json(name = "classification") val classification: String? = null,
    @Json(name = "experienceLevel") val experienceLevel: String? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "medicalNotes") val medicalNotes: String? = null,
    @Json(name = "emergencyContactName") val emergencyContactName: String? = null,
    @Json(name = "emergencyContactPhone") val emergencyContactPhone: String? = null,
    @Json(name = "visible") val visible: Boolean? = null,
)
