package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ============ Coach DTOs ============

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CoachRequest(
    @Json(name = "id") val id: String,
    @Json(name = "coachUserId") val coachUserId: String,
    @Json(name = "coachName") val coachName: String? = null,
    @Json(name = "fromName") val fromName: String? = null,
    @Json(name = "fromEmail") val fromEmail: String? = null,
    @Json(name = "fromUserId") val fromUserId: String? = null,
    @Json(name = "eventName") val eventName: String? = null,
    @Json(name = "clubName") val clubName: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "status") val status: String,
    @Json(name = "createdAt") val createdAt: String? = null
)
