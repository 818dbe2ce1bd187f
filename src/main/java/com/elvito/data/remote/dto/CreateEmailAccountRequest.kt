/*
 * Request body with two required strings, userId and localPart, that a generated Moshi adapter
 * writes under those same JSON names.
 */
package com.elvito.data.remote.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CreateEmailAccountRequest(
    @Json(name = "userId") val userId: String,
    @Json(name = "localPart") val localPart: String
)
