/*
 * Describes one club member as read from JSON: identity, contact details, role, status, a nested
 * profile, and join and deactivation times kept as strings. Every property defaults to null, so
 * missing keys still deserialize.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubMember(
    @Json(name = "id") val id: String? = null,
    @Json(name = "userId") val userId: String? = null,
    @Json(name = "userName") val userName: String? = null,
    @Json(name = "userEmail") val userEmail: String? = null,
    @Json(name = "role") val role: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "profile") val profile: MemberProfile? = null,
    @Json(name = "joinedAt") val joinedAt: String? = null,
    @Json(name = "deactivatedAt") val deactivatedAt: String? = null,
)
