package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body for posting a chat message.
 */
@JsonClass(generateAdapter = true)
data class SendChatMessageRequest(
    @Json(name = "content") val content: String,
)
