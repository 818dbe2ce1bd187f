/*
 * Immutable snapshot of the club directory screen: the loaded clubs, loading and error flags, the
 * active search and filters, and the paging position that decides whether another page can be
 * requested.
 */
package com.elvito.ui.clubs

import com.elvito.data.remote.dto.ClubListItem

data class DirectoryUiState(
    val clubs: List<ClubListItem> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val query: String = "",
    val provinceFilter: String? = null,
    val cityFilter: String? = null,
    val countryFilter: String? = null,
    val currentPage: Int = 1,
    val totalPages: Int = 1,
    val canLoadMore: Boolean = false
)
