/*
 * Request body with three required strings, "to", "subject" and "body", each sent under the same
 * JSON name.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEmailRequest(
    @Json(name = "to") val to: String,
    @Json(name = "subject") val subject: String,
    @Json(name = "body") val body: String
)
