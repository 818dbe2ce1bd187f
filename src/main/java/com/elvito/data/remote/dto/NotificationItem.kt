/*
 * Holds one notification read from JSON. id, type and title are required; body, data and createdAt
 * default to null, and read defaults to false.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationItem(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "data")
    val data: Map<String, String>? = null,
    @Json(name = "read")
    val read: Boolean = false,
    @Json(name = "createdAt")
    val createdAt: String? = null,
)
