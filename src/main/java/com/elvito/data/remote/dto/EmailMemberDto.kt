/*
 * Holds a member record read from JSON. userId has no default and so must be present, while name,
 * email, role and emailAddress default to null and hasEmailAccount defaults to false.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailMemberDto(
    @Json(name = "userId") val userId: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "role") val role: String? = null,
    @Json(name = "hasEmailAccount") val hasEmailAccount: Boolean = false,
    @Json(name = "emailAddress") val emailAddress: String? = null,
)
