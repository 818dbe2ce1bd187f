/*
 * Describes a dues policy to create: name, amount as text, optional description and an interval
 * that defaults to "one_time".
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateDuesPolicyRequest(
    @Json(name = "name") val name: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "interval") val interval: String = "one_time",
    @Json(name = "description") val description: String? = null,
)
