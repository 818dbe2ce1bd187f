/*
 * Holds one response payload: a list of dues payments plus a collected total, both defaulting when
 * absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagerDuesPaymentsData(
    @Json(name = "payments")
    val payments: List<ManagerDuesPaymentDto> = emptyList(),
    @Json(name = "totalCollected")
    val totalCollected: Int = 0
)
