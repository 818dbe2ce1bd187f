/*
 * Holds a custom domain's host, its verification token and record, its provisioning status or
 * error, and three timestamps kept as strings. Every property has a default, so an empty JSON
 * object decodes.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi use the generated CustomDomainDtoJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class CustomDomainDto(
    @Json(name = "host") val host: String? = null,
    @Json(name = "verified") val verified: Boolean = false,
    @Json(name = "verificationToken") val verificationToken: String? = null,
    @Json(name = "verificationRecord") val verificationRecord: String? = null,
    @Json(name = "provisioningStatus") val provisioningStatus: String? = null,
    @Json(name = "provisioningError") val provisioningError: String? = null,
    @Json(name = "configuredAt") val configuredAt: String? = null,
    @Json(name = "verifiedAt") val verifiedAt: String? = null,
    @Json(name = "provisionedAt") val provisionedAt: String? = null,
)
