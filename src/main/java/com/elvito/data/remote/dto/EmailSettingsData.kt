/*
 * Holds email settings: an optional config, a custom-domain flag defaulting to false, and an
 * account count defaulting to 0.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailSettingsData(
    @Json(name = "config") val config: EmailConfigDto? = null,
    @Json(name = "hasCustomDomain") val hasCustomDomain: Boolean = false,
    @Json(name = "accountCount") val accountCount: Int = 0
)
