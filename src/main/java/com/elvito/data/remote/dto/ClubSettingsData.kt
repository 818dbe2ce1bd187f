/*
 * Groups a club's info, story, appearance and payments, each null when absent, while campaigns
 * defaults to an empty list rather than null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubSettingsData(
    @Json(name = "info") val info: ClubSettingsInfo? = null,
    @Json(name = "story") val story: ClubStory? = null,
    @Json(name = "appearance") val appearance: ClubAppearance? = null,
    @Json(name = "payments") val payments: ClubPaymentsInfo? = null,
    @Json(name = "campaigns") val campaigns: List<CampaignSummary> = emptyList(),
)
