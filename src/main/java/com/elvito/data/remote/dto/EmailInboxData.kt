/*
 * Holds an inbox read from JSON: its address, its messages and an error text, with messages
 * defaulting to an empty list when absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailInboxData(
    @Json(name = "emailAddress") val emailAddress: String? = null,
    @Json(name = "messages") val messages: List<EmailMessageDto> = emptyList(),
    @Json(name = "error") val error: String? = null,
)
