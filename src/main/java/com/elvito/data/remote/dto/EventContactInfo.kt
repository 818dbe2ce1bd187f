/*
 * Holds optional contact details, an email and a phone, both defaulting to null.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventContactInfo(
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null
)
