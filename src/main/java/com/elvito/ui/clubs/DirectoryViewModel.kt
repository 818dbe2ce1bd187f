/*
 * Drives a paged club directory: edits to the query or any filter are written into state at once
 * and reload page 1 after a 400 ms quiet period, while loadMore appends the next page. Results,
 * loading flags and errors all flow through one MutableStateFlow that is exposed read-only as
 * uiState. Only a reset cancels the in-flight request, so a newer search supersedes an older one.
 */
package com.elvito.ui.clubs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvito.data.remote.api.ClubsApi

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DirectoryViewModel @Inject constructor(
    private val clubsApi: ClubsApi
) : ViewModel() {

    private val _uiState = MutableStateFlow(DirectoryUiState())
    val uiState: StateFlow<DirectoryUiState> = _uiState.asStateFlow()

    /**
     * Pending debounce timer, replaced on every query or filter change so only the last edit
     * within 400 ms starts a load.
     */
    private var searchJob: Job? = null
    private var loadJob: Job? = null

    init {
        loadDirectory(reset = true)
    }

    fun onQueryChanged(query: String) {
        _uiState.update { it.copy(query = query) }
        debounceSearch()
    }

    fun onProvinceFilter(province: String?) {
        _uiState.update { it.copy(provinceFilter = province) }
        debounceSearch()
    }

    fun onCityFilter(city: String?) {
        _uiState.update { it.copy(cityFilter = city) }
        debounceSearch()
    }

    fun onCountryFilter(country: String?) {
        _uiState.update { it.copy(countryFilter = country) }
        debounceSearch()
    }

    fun clearFilters() {
        // Cancels any pending debounced search so it cannot fire a second reset after this one.
        searchJob?.cancel()
        _uiState.update {
            it.copy(
                query = "",
                provinceFilter = null,
                cityFilter = null,
                countryFilter = null
            )
        }
        loadDirectory(reset = true)
    }

    fun loadMore() {
        // Ignores calls while a page or a reset is loading or after the last page.
        if (_uiState.value.isLoading || _uiState.value.isLoadingMore || !_uiState.value.canLoadMore) return
        loadDirectory(reset = false)
    }

    fun retry() {
        loadDirectory(reset = true)
    }

    private fun debounceSearch() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(400)
            loadDirectory(reset = true)
        }
    }

    private fun loadDirectory(reset: Boolean) {
        // Request parameters come from this snapshot taken before launching, so the filters sent
        // are those present at call time.
        val current = _uiState.value
        // Example: currentPage 2 with reset false requests page 3, while a reset always requests
        // page 1.
        val page = if (reset) 1 else current.currentPage + 1

        if (reset) loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.update {
                // A reset also clears isLoadingMore, because a cancelled append job leaves that
                // flag set.
                if (reset) it.copy(isLoading = true, isLoadingMore = false, error = null) else it.copy(isLoadingMore = true, error = null)
            }

            try {
                // A trimmed blank query is sent as null, and the last two arguments are the page
                // number and a page size of 20.
                val response = clubsApi.getDirectory(
                    current.query.trim().ifBlank { null },
                    current.provinceFilter,
                    current.cityFilter,
                    current.countryFilter,
                    page,
                    20
                )

                val data = response.body()?.data
                // A missing body or data field is treated the same as an unsuccessful response.
                if (response.isSuccessful && data != null) {
                    val meta = response.body()?.meta
                    // Without meta the total defaults to 1, so canLoadMore becomes false and
                    // paging stops.
                    val totalPages = meta?.totalPages ?: 1
                    val newClubs = data.clubs

                    _uiState.update {
                        // A reset replaces the list, while loadMore appends, for example 20 plus
                        // 20 clubs after page 2.
                        it.copy(
                            clubs = if (reset) newClubs else it.clubs + newClubs,
                            isLoading = false,
                            isLoadingMore = false,
                            currentPage = page,
                            totalPages = totalPages,
                            canLoadMore = page < totalPages
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            error = "Failed to load clubs"
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so a cancelled stale request ends quietly instead of being reported as
                // an error.
                throw e
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        error = e.message ?: "An unexpected error occurred"
                    )
                }
            }
        }
    }
}
