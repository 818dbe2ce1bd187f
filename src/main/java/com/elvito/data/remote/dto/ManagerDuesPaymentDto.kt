/*
 * Holds one dues payment record: ids and names for the user and policy, an integer amount, a
 * status, two external payment references and raw timestamp strings. Every property is nullable
 * and defaults to null, so any key may be absent from the JSON.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagerDuesPaymentDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "userId") val userId: String? = null,
    @Json(name = "userName") val userName: String? = null,
    @Json(name = "userEmail") val userEmail: String? = null,
    @Json(name = "policyId") val policyId: String? = null,
    @Json(name = "policyName") val policyName: String? = null,
    @Json(name = "amount") val amount: Int? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "stripePaymentIntentId") val stripePaymentIntentId: String? = null,
    @Json(name = "stripeSubscriptionId") val stripeSubscriptionId: String? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "paidAt") val paidAt: String? = null,
)
