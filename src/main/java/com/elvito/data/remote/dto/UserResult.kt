/*
 * Wraps one required UserProfile under the JSON key "user".
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResult(@Json(name = "user") val user: UserProfile)
