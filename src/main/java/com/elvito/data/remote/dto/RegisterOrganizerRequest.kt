/*
 * Registration payload with a required name and an organization that defaults to null when
 * omitted.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterOrganizerRequest(
    @Json(name = "name") val name: String,
    @Json(name = "organization") val organization: String? = null
)
