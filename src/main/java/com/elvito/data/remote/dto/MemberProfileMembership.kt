/*
 * Holds one membership record; all four fields default to null, so a key missing from the JSON
 * simply leaves that field null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberProfileMembership(
    @Json(name = "id") val id: String? = null,
    @Json(name = "role") val role: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "joinedAt") val joinedAt: String? = null,
)
