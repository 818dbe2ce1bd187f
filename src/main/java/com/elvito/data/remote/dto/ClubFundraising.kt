/*
 * Holds the fundraising JSON fields; both are nullable and default to null when absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubFundraising(
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "campaigns") val campaigns: List<CampaignSummary>? = null,
)
