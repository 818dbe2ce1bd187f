/*
 * Holds the fields of a club payments update request; every property is optional and defaults to
 * null, and each is read and written under the JSON key named in its @Json annotation.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateClubPaymentsRequest(
    @Json(name = "fundraisingActive") val fundraisingActive: Boolean? = null,
    @Json(name = "stripeEnabled") val stripeEnabled: Boolean? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "publishableKey") val publishableKey: String? = null,
    @Json(name = "stripeSecretKey") val stripeSecretKey: String? = null,
    @Json(name = "stripeClearKey") val stripeClearKey: Boolean? = null,
    @Json(name = "stripeWebhookSecret") val stripeWebhookSecret: String? = null,
    @Json(name = "stripeWebhookClear") val stripeWebhookClear: Boolean? = null
)
