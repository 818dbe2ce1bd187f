/*
 * Carries a donation submission: donor name and email, amount, optional message, campaign id and a
 * frequency that defaults to "once".
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDonationRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "amount") val amount: Double,
    @Json(name = "message") val message: String? = null,
    @Json(name = "frequency") val frequency: String = "once",
    @Json(name = "campaignId") val campaignId: String,
)
