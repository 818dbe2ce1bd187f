/*
 * Wraps the message list of a chat history; messages is required and non-null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatHistoryData(
  @Json(name = "messages") val messages: List<ChatMessageDto>
)
