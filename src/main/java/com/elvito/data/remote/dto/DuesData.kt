/*
 * Holds dues policies, dues payments and a hasStripe flag; absent keys give empty lists and false.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DuesData(
    @Json(name = "policies") val policies: List<DuesPolicyDto> = emptyList(),
    @Json(name = "payments") val payments: List<DuesPaymentDto> = emptyList(),
    @Json(name = "hasStripe") val hasStripe: Boolean = false
)
