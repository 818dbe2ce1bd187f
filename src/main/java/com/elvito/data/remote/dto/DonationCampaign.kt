/*
 * Describes one donation campaign as read from JSON; every property is nullable and defaults to
 * null, so a missing key and an explicit JSON null both end up as null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationCampaign(
    @Json(name = "id")        val id: String?            = null,
    @Json(name = "title")     val title: String?         = null,
    @Json(name = "goal")      val goal: Double?          = null,
    @Json(name = "needs")     val needs: String?         = null,
    @Json(name = "startDate") val startDate: String?     = null,
    @Json(name = "endDate")   val endDate: String?       = null,
    @Json(name = "stats")     val stats: CampaignStats?  = null
)
