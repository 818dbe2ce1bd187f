/*
 * Campaign totals, with Double fields holding amounts and Int fields holding counts. Every field
 * defaults to zero, so any property left out at construction takes 0 or 0.0.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignStats(
    @Json(name = "pledged") val pledged: Double = 0.0,
    @Json(name = "supporters") val supporters: Int = 0,
    @Json(name = "paid") val paid: Double = 0.0,
    @Json(name = "paidCount") val paidCount: Int = 0,
    @Json(name = "subscriberAmount") val subscriberAmount: Double = 0.0,
    @Json(name = "subscriberCount") val subscriberCount: Int = 0,
    @Json(name = "oneTimeAmount") val oneTimeAmount: Double = 0.0,
    @Json(name = "oneTimeCount") val oneTimeCount: Int = 0,
)
