/*
 * Holds one email account; the JSON key "visibleEmail" maps to address, isActive defaults to true
 * and every other field defaults to null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailAccountDto(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "localPart")
    val localPart: String? = null,
    @Json(name = "domain")
    val domain: String? = null,
    @Json(name = "visibleEmail")
    val address: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean = true,
    @Json(name = "createdAt")
    val createdAt: String? = null,
)
