package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pagination metadata: current page, page size, total item count and page count.
 */
@JsonClass(generateAdapter = true)
data class PaginationMeta(
    @Json(name = "page") val page: Int,
    @Json(name = "perPage") val perPage: Int,
    @Json(name = "total") val total: Int,
    @Json(name = "totalPages") val totalPages: Int,
)
