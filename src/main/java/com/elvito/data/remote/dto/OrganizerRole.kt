/*
 * Record with required id, userId, type and status, whose organization and createdAt default to
 * null when absent; @JsonClass has Moshi use a dedicated adapter for it.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizerRole(
    @Json(name = "id") val id: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "type") val type: String,
    @Json(name = "organization") val organization: String? = null,
    @Json(name = "status") val status: String,
    @Json(name = "createdAt") val createdAt: String? = null,
)
