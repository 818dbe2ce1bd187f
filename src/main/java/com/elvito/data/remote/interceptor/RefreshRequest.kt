package com.elvito.data.remote.interceptor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for token refresh.
 *
 * @param refreshToken The refresh token to exchange for new tokens.
 */
@JsonClass(generateAdapter = true)
data class RefreshRequest(
    @Json(name = "refreshToken")
    val refreshToken: String
)
