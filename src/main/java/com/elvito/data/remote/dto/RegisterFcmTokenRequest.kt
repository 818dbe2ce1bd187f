package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// --- FCM ---

@JsonClass(generateAdapter = true)
data class RegisterFcmTokenRequest(
    @Json(name = "token") val token: String,
    @Json(name = "platform") val platform: String = "android",
    @Json(name = "deviceInfo") val deviceInfo: String? = null
)
