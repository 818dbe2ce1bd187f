/*
 * Four required, non-null strings (name, email, password and bootstrapSecret) carried as JSON keys
 * of the same names.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BootstrapManagerRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "bootstrapSecret") val bootstrapSecret: String,
)
