/*
 * Request body for an event day: date is required, while dayName and description default to null
 * when absent from the JSON.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CreateEventDayRequest(
    @Json(name = "date") val date: String,
    @Json(name = "dayName") val dayName: String? = null,
    @Json(name = "description") val description: String? = null
)
