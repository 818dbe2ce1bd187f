/*
 * Request body carrying one required status string, read and written by
 * UpdateRegistrationStatusRequestJsonAdapter.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRegistrationStatusRequest(
    @Json(name = "status") val status: String
)
