/*
 * Holds one required boolean, mapped to the JSON key success.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResult(
    @Json(name = "success") val success: Boolean
)
