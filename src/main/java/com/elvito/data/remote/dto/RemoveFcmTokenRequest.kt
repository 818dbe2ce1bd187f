package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body for unregistering a push token.
 */
@JsonClass(generateAdapter = true)
data class RemoveFcmTokenRequest(
    @Json(name = "token") val token: String,
)
