/*
 * Holds the result of a donation request: payment mode, frequency, Stripe ids and secrets, whether
 * it was recorded, and the payment method. Every property is nullable and defaults to null, so a
 * key missing from the JSON leaves that property null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi builds this class through DonationResultJsonAdapter rather than
 * by reflection.
 */
@JsonClass(generateAdapter = true)
data class DonationResult(
    @Json(name = "paymentMode")             val paymentMode: String? = null,
    @Json(name = "frequency")              val frequency: String? = null,
    @Json(name = "stripePaymentIntentId")  val stripePaymentIntentId: String? = null,
    @Json(name = "stripeSubscriptionId")   val stripeSubscriptionId: String? = null,
    @Json(name = "stripeClientSecret")    val stripeClientSecret: String? = null,
    @Json(name = "stripePublishableKey")   val stripePublishableKey: String? = null,
    @Json(name = "stripeCustomerId")        val stripeCustomerId: String? = null,
    @Json(name = "stripeEphemeralKeySecret") val stripeEphemeralKeySecret: String? = null,
    @Json(name = "recorded")              val recorded: Boolean? = null,
    @Json(name = "paymentMethod")        val paymentMethod: String? = null,
)
