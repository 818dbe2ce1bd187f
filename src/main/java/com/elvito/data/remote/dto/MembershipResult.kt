/*
 * Describes one club membership for Moshi: membership, club and user identifiers, role and status,
 * joinedAt and createdAt as strings, an access and refresh token pair, and a nested UserBasic.
 * Every field is nullable and defaults to null, so absent keys never fail parsing.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipResult(
    @Json(name = "id") val id: String? = null,
    @Json(name = "clubId") val clubId: String? = null,
    @Json(name = "clubSlug") val clubSlug: String? = null,
    @Json(name = "clubName") val clubName: String? = null,
    @Json(name = "userId") val userId: String? = null,
    @Json(name = "role") val role: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "joinedAt") val joinedAt: String? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "accessToken") val accessToken: String? = null,
    @Json(name = "refreshToken") val refreshToken: String? = null,
    @Json(name = "user") val user: UserBasic? = null,
)
