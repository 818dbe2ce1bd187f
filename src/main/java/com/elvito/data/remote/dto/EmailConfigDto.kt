/*
 * Holds an email configuration read from JSON: whether it is enabled, its domain, and the MX and
 * SPF verification flags with their error text; any absent field takes its declared default.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailConfigDto(
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "domain") val domain: String? = null,
    @Json(name = "mxVerified") val mxVerified: Boolean = false,
    @Json(name = "mxError") val mxError: String? = null,
    @Json(name = "spfVerified") val spfVerified: Boolean = false,
    @Json(name = "spfError") val spfError: String? = null,
)
