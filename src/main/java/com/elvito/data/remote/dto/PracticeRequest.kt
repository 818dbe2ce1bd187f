/*
 * Models one practice request exchanged as JSON through Moshi; only id and status are required,
 * and every other field is null when its key is missing.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeRequest(
    @Json(name = "id")
    val id: String,

    @Json(name = "fromUserId")
    val fromUserId: String? = null,

    @Json(name = "fromUserName")
    val fromUserName: String? = null,

    @Json(name = "toUserId")
    val toUserId: String? = null,

    @Json(name = "toUserName")
    val toUserName: String? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "status")
    val status: String,

    @Json(name = "createdAt")
    val createdAt: String? = null,

    @Json(name = "updatedAt")
    val updatedAt: String? = null
)
