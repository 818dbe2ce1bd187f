/*
 * Holds one required chat message under the JSON key message.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSendResult(
    @Json(name = "message") val message: ChatMessageDto
)
