/*
 * Holds a club's payment settings from JSON; every property has a default, so absent keys read as
 * false, currency "cad" and a null publishableKey.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubPaymentsInfo(
  @Json(name = "fundraisingActive") val fundraisingActive: Boolean = false,
  @Json(name = "stripeEnabled") val stripeEnabled: Boolean = false,
  @Json(name = "hasStripeKey") val hasStripeKey: Boolean = false,
  @Json(name = "hasWebhookSecret") val hasWebhookSecret: Boolean = false,
  @Json(name = "currency") val currency: String = "cad",
  @Json(name = "publishableKey") val publishableKey: String? = null
)
