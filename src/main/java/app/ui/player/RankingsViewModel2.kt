/*
 * Holds the rankings screen state in a public mutable flow and loads the first page as soon as the
 * view model is created. uiStateFlow exposes the same flow read-only, while
 * LoadMoreRankingsCoroutine writes to it directly and uses this repository, so both paths share
 * one state and a page size of 25.
 */
package app.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.PlayerRemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Carga las clasificaciones y mantiene su paginacion.
 */
class RankingsViewModel2(
    val playerRepository: PlayerRemoteRepository
) : ViewModel() {

    /**
     * The state starts on page 1 with blank filters, and hasMorePages stays false until a load
     * succeeds.
     */
    val uiState = MutableStateFlow(
        RankingsUiState(
            isLoading = false,
            error = null,
            rankings = emptyList(),
            classificationFilter = "",
            provinceFilter = "",
            currentPage = 1,
            hasMorePages = false,
            isLoadingMore = false
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The snapshot is taken before isLoading is set, so the request uses the initial
            // filters and page 1.
            val currentState = uiState.value
            uiState.update { it.copy(isLoading = true, error = null) }

            val classFilter = currentState.classificationFilter.ifBlank { null }
            val provFilter = currentState.provinceFilter.ifBlank { null }

            // Success replaces rankings instead of appending to them and leaves currentPage at 1.
            // On failure the existing rankings stay and error holds the exception message.
            playerRepository.fetchRankings(
                classification = classFilter,
                province = provFilter,
                page = currentState.currentPage,
                limit = 25
            ).onSuccess { rankings ->
                uiState.update { it.copy(
                    isLoading = false,
                    rankings = rankings,
                    hasMorePages = rankings.size >= 25
                ) }
            }.onFailure { e ->
                uiState.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }
}
