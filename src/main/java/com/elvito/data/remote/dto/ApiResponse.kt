package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Envelope around every API payload: data on success, error.message on failure, and meta for
 * paginated lists. Every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "data") val data: T? = null,
    @Json(name = "error") val error: ApiError? = null,
    @Json(name = "meta") val meta: PaginationMeta? = null,
)

/**
 * Error part of the envelope; only message is read.
 */
@JsonClass(generateAdapter = true)
data class ApiError(
    @Json(name = "message") val message: String? = null,
)
