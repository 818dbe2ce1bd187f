/*
 * Holds the donation page payload: an active flag, the campaign list and stripeReady; missing keys
 * fall back to false or an empty list.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationPageData(
    @Json(name = "active")      val active: Boolean                = false,
    @Json(name = "campaigns")   val campaigns: List<DonationCampaign> = emptyList(),
    @Json(name = "stripeReady") val stripeReady: Boolean           = false
)
