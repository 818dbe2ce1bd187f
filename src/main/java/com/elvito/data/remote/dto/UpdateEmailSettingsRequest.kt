/*
 * Request body with one flag, enabled, which defaults to true when omitted.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailSettingsRequest(
    @Json(name = "enabled") val enabled: Boolean = true
)
