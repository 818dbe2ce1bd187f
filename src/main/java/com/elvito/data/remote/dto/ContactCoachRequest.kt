package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Body for contacting a coach; event and club names are optional.
@JsonClass(generateAdapter = true)
data class ContactCoachRequest(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String,
    @Json(name = "message") val message: String,
    @Json(name = "eventName") val eventName: String? = null,
    @Json(name = "clubName") val clubName: String? = null,
)
