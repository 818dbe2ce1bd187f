package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body for creating a campaign. The status defaults to "draft".
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CreateCampaignRequest(
    @Json(name = "title") val title: String,
    @Json(name = "goal") val goal: Double? = null,
    @Json(name = "needs") val needs: String? = null,
    @Json(name = "status") val status: String = "draft",
)
