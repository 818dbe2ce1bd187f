/*
 * Basic user record in which id, email and name are required, while username may be omitted and
 * defaults to null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBasic(
    @Json(name = "id") val id: String,
    @Json(name = "email") val email: String,
    @Json(name = "username") val username: String? = null,
    @Json(name = "name") val name: String
)
