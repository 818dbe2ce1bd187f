/*
 * Holds one email message; only from and subject lack defaults, and id comes from the JSON key
 * "_id".
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up EmailMessageDtoJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class EmailMessageDto(
    @Json(name = "_id") val id: String? = null,
    @Json(name = "from") val from: String,
    @Json(name = "to") val to: String? = null,
    @Json(name = "subject") val subject: String,
    @Json(name = "body") val body: String? = null,
    @Json(name = "date") val date: String? = null,
    @Json(name = "read") val read: Boolean = false
)
