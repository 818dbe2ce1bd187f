/*
 * Immutable snapshot of the club directory screen: loaded clubs, loading and error flags, search
 * query, location filters and paging position.
 */
package app.clubs

import app.customdomain.Club

data class DirectoryUiState(
    val clubs: List<Club>,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val error: String?,
    val query: String,
    val provinceFilter: String?,
    val cityFilter: String?,
    val countryFilter: String?,
    val currentPage: Int,
    val totalPages: Int,
    val canLoadMore: Boolean,
)
