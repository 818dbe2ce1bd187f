package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Plain message returned by actions that have no other result.
 */
@JsonClass(generateAdapter = true)
data class MessageResult(
    @Json(name = "message") val message: String,
)
