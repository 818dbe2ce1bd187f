/*
 * Immutable rankings screen state holding filters, a one-based page number and separate flags for
 * initial and additional page loads.
 */
package com.elvito.ui.player

import com.elvito.domain.model.PlayerRanking

data class RankingsUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val rankings: List<PlayerRanking> = emptyList(),
    val classificationFilter: String = "",
    val provinceFilter: String = "",
    val currentPage: Int = 1,
    val hasMorePages: Boolean = false,
    val isLoadingMore: Boolean = false,
)
