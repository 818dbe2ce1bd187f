/*
 * Fetches the page after the one recorded in a state snapshot and appends its events to the view
 * model's list, setting isLoadingMore while the request runs.
 */
package com.elvito.ui.events

import kotlinx.coroutines.flow.update

/**
 * Load next page of events.
 */
class LoadNextPage(
    private val initialState: EventListUiState,
    private val viewModel: EventListViewModel,
) {
    suspend operator fun invoke() {
        // Computed from the snapshot, not the live flow: with currentPage 1 this requests page 2.
        val nextPage = initialState.currentPage + 1
        val uiState = viewModel.uiState

        // Set loading more state
        uiState.update { state ->
            state.copy(isLoadingMore = true)
        }

        val result = viewModel.eventRepository.listEvents(nextPage, 20)
        // On failure currentPage is unchanged, so the next attempt requests the same page again.
        result.fold(
            onSuccess = { newEvents ->
                uiState.update { state ->
                    state.copy(
                        events = state.events + newEvents,
                        currentPage = nextPage,
                        isLoadingMore = false,
                        hasMorePages = newEvents.size >= 20,
                    )
                }
            },
            onFailure = { exception ->
                uiState.update { state ->
                    state.copy(isLoadingMore = false, error = exception.message)
                }
            },
        )
    }
}
