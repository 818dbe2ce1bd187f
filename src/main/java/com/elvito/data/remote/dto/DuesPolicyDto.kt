/*
 * Holds one dues policy from JSON; every field except active is nullable and defaults to null,
 * while active is non-null and defaults to true when absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DuesPolicyDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "amount") val amount: Int? = null,
    @Json(name = "interval") val interval: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "active") val active: Boolean = true,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "updatedAt") val updatedAt: String? = null
)
