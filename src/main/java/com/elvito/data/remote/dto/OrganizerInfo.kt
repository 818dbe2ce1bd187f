/*
 * Holds an organizer's required id and name, with email and organization defaulting to null when
 * absent from JSON.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizerInfo(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String? = null,
    @Json(name = "organization") val organization: String? = null,
)
