/*
 * Holds one response payload: dues policies plus a Stripe flag, both defaulting when absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagerDuesPoliciesData(
    @Json(name = "policies")
    val policies: List<DuesPolicyDto> = emptyList(),
    @Json(name = "hasStripe")
    val hasStripe: Boolean = false
)
