/*
 * Holds one dues payment as received from JSON; every property is nullable and defaults to null,
 * so any key may be absent or null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DuesPaymentDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "policyId") val policyId: String? = null,
    @Json(name = "amount") val amount: Int? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "paidAt") val paidAt: String? = null
)
