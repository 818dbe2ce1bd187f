/*
 * Describes the sign-up payload for joining a club as sixteen optional strings, each mapped to a
 * JSON key of the same name.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null except requestedRole, which is "member" when the key is absent
 * from the JSON; an explicit JSON null still yields null, because the adapter then marks the field
 * as present.
 */
@JsonClass(generateAdapter = true)
data class JoinClubRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "requestedRole") val requestedRole: String? = "member",
    @Json(name = "volunteerSpecialty") val volunteerSpecialty: String? = null,
    @Json(name = "classification") val classification: String? = null,
    @Json(name = "experienceLevel") val experienceLevel: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "province") val province: String? = null,
    @Json(name = "emergencyContactName") val emergencyContactName: String? = null,
    @Json(name = "emergencyContactPhone") val emergencyContactPhone: String? = null,
    @Json(name = "availability") val availability: String? = null,
    @Json(name = "howCanYouHelp") val howCanYouHelp: String? = null,
    @Json(name = "messageToManager") val messageToManager: String? = null,
)
