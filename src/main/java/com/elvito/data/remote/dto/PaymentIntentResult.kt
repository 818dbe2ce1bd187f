/*
 * A Moshi model for a JSON payment object holding Stripe intent, subscription, customer and key
 * identifiers, plus mode and interval strings; every property is a nullable String that defaults
 * to null, so any subset of keys decodes.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds PaymentIntentResultJsonAdapter for this class by its name, so the two must stay in
 * the same package.
 */
@JsonClass(generateAdapter = true)
data class PaymentIntentResult(
    @Json(name = "mode")                    val mode: String? = null,
    @Json(name = "interval")                val interval: String? = null,
    @Json(name = "stripePaymentIntentId")   val stripePaymentIntentId: String? = null,
    @Json(name = "stripeSubscriptionId")    val stripeSubscriptionId: String? = null,
    @Json(name = "stripeClientSecret")      val stripeClientSecret: String? = null,
    @Json(name = "stripePublishableKey")    val stripePublishableKey: String? = null,
    @Json(name = "stripeCustomerId")        val stripeCustomerId: String? = null,
    @Json(name = "stripeEphemeralKeySecret") val stripeEphemeralKeySecret: String? = null
)
