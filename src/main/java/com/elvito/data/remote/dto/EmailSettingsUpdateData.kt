/*
 * Holds an email-settings update: an enabled flag defaulting to false and an optional domain.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailSettingsUpdateData(
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "domain") val domain: String? = null
)
