/*
 * Request body carrying a push token; platform defaults to "android" when not given.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FcmTokenRequest(
    @Json(name = "token") val token: String,
    @Json(name = "platform") val platform: String = "android"
)
