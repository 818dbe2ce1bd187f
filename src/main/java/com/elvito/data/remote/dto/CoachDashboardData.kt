package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Combined coach dashboard payload: the coach profile and its requests. */
@JsonClass(generateAdapter = true)
data class CoachDashboardData(
    @Json(name = "profile") val profile: CoachProfile,
    @Json(name = "requests") val requests: List<CoachRequest> = emptyList(),
)
