/*
 * Holds the dashboard JSON object: a required profile plus three optional request lists, each
 * defaulting to null when its key is absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerDashboardData(
    @Json(name = "profile")          val profile: PlayerProfile,
    @Json(name = "requests")         val requests: List<PracticeRequest>? = null,
    @Json(name = "sentRequests")     val sentRequests: List<PracticeRequest>? = null,
    @Json(name = "receivedRequests") val receivedRequests: List<PracticeRequest>? = null
)
