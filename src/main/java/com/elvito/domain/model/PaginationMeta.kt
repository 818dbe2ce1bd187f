/*
 * Carries page number, page size, and total item and page counts.
 */
package com.elvito.domain.model

data class PaginationMeta(
    val page: Int,
    val perPage: Int,
    val total: Int,
    val totalPages: Int
)
