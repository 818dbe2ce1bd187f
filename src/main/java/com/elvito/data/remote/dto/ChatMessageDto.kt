package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A single chat message. */
@JsonClass(generateAdapter = true)
data class ChatMessageDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "_id") val mongoId: String? = null,
    @Json(name = "clubId") val clubId: String,
    @Json(name = "userId") val userId: String,
    @Json(name = "userName") val userName: String,
    @Json(name = "userRole") val userRole: String? = null,
    @Json(name = "content") val content: String,
    @Json(name = "createdAt") val createdAt: String
)
