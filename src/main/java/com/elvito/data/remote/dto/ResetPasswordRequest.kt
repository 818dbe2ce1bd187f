/*
 * Request body with two required strings, "token" and "newPassword", each sent under its own JSON
 * name.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
  @Json(name = "token") val token: String,
  @Json(name = "newPassword") val newPassword: String
)
