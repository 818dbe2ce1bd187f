package com.elvito.data.remote.interceptor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response body for successful token refresh.
 *
 * @param accessToken New access token.
 * @param refreshToken New refresh token.
 * @param userId Optional user ID from the response.
 */
@JsonClass(generateAdapter = true)
data class RefreshResponse(
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "refreshToken")
    val refreshToken: String,
    @Json(name = "userId")
    val userId: String? = null
)
