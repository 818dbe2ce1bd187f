/*
 * Holds one club membership read from JSON: six required strings, plus a joinedAt that is null
 * when its key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubMembershipSummary(
  @Json(name = "id") val id: String,
  @Json(name = "clubId") val clubId: String,
  @Json(name = "clubSlug") val clubSlug: String,
  @Json(name = "clubName") val clubName: String,
  @Json(name = "role") val role: String,
  @Json(name = "status") val status: String,
  @Json(name = "joinedAt") val joinedAt: String? = null
)
