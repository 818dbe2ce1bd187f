/*
 * Request body whose only field, "message", may be null or omitted, and then defaults to null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendPracticeRequestBody(
    @Json(name = "message") val message: String? = null
)
