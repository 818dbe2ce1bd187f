/*
 * Holds the rankings screen state and fetches ranked players page by page from PlayerRepository
 * into a StateFlow. Filter edits only change state. applyFilters clears the list, resets to page 1
 * and reloads. loadRankings replaces the list, while loadNextPage appends the following page. Each
 * load keeps its Job so that a newer request can cancel it.
 */
package com.elvito.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.PlayerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@HiltViewModel
class RankingsViewModel @Inject constructor(
    private val playerRepository: PlayerRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RankingsUiState())
    val uiState: StateFlow<RankingsUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null
    private var nextPageJob: Job? = null

    init {
        // Fetches rankings as soon as the ViewModel is created, using the default state's filters.
        loadRankings()
    }

    fun updateClassificationFilter(value: String) {
        // Only stores the text; nothing is fetched until applyFilters or loadRankings runs.
        _uiState.update { it.copy(classificationFilter = value) }
    }

    fun updateProvinceFilter(value: String) {
        _uiState.update { it.copy(provinceFilter = value) }
    }

    fun applyFilters() {
        // Cancelling stops a page fetched under the old filters from being appended to the fresh
        // list.
        nextPageJob?.cancel()
        _uiState.update { it.copy(rankings = emptyList(), currentPage = 1, isLoadingMore = false) }
        loadRankings()
    }

    fun loadRankings() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The snapshot is taken before the update, so the request uses the filters and page
            // current at launch.
            val state = _uiState.value
            _uiState.update { it.copy(isLoading = true, error = null) }

            // Blank filters are sent as null.
            val result = playerRepository.getRankings(
                classification = state.classificationFilter.takeIf { it.isNotBlank() },
                province = state.provinceFilter.takeIf { it.isNotBlank() },
                page = state.currentPage,
                perPage = PAGE_SIZE,
            )

            // If a newer call cancelled this job during the fetch, this throws and the result is
            // discarded.
            ensureActive()
            result.onSuccess { rankings ->
                _uiState.update {
                    // A full page, for example 25 of 25 rows, means more may exist, while 24 rows
                    // marks the end.
                    it.copy(
                        isLoading = false,
                        rankings = rankings,
                        hasMorePages = rankings.size >= PAGE_SIZE,
                    )
                }
            }.onFailure { error ->
                _uiState.update {
                    it.copy(isLoading = false, error = error.message)
                }
            }
        }
    }

    fun loadNextPage() {
        val state = _uiState.value
        // Returns while a reload or another page load is running, or after a short page, so no
        // page is requested twice.
        if (state.isLoading || state.isLoadingMore || !state.hasMorePages) return

        nextPageJob = viewModelScope.launch {
            // currentPage advances only on success, so after a failure the next call retries the
            // same page.
            val nextPage = state.currentPage + 1
            _uiState.update { it.copy(isLoadingMore = true) }

            val result = playerRepository.getRankings(
                classification = state.classificationFilter.takeIf { it.isNotBlank() },
                province = state.provinceFilter.takeIf { it.isNotBlank() },
                page = nextPage,
                perPage = PAGE_SIZE,
            )

            ensureActive()
            result.onSuccess { newRankings ->
                _uiState.update {
                    it.copy(
                        rankings = it.rankings + newRankings,
                        currentPage = nextPage,
                        hasMorePages = newRankings.size >= PAGE_SIZE,
                        isLoadingMore = false,
                    )
                }
            }.onFailure { error ->
                _uiState.update {
                    it.copy(error = error.message, isLoadingMore = false)
                }
            }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    companion object {
        const val PAGE_SIZE = 25
    }
}
