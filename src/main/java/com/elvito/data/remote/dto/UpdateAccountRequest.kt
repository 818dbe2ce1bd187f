/*
 * Request body of five optional strings for changing a name, username, email or password; each
 * defaults to null when left out.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountRequest(
    @Json(name = "name") val name: String? = null,
    @Json(name = "newUsername") val newUsername: String? = null,
    @Json(name = "newEmail") val newEmail: String? = null,
    @Json(name = "currentPassword") val currentPassword: String? = null,
    @Json(name = "newPassword") val newPassword: String? = null
)
