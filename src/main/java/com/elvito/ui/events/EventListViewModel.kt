/*
 * Owns the event list state and loads events from the repository in pages of 20, starting with
 * page 1 as soon as the view model is created. Both kinds of load write into the shared uiState
 * flow: the first load replaces the list, while LoadNextPage appends to it and advances
 * currentPage. Failures keep the existing events and store the exception message as the error
 * until clearError sets it back to null.
 */
package com.elvito.ui.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.EventRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for Event List screen with pagination and load-more support.
 */
@HiltViewModel
class EventListViewModel @Inject constructor(
    val eventRepository: EventRepository,
) : ViewModel() {
    /**
     * Public and mutable because LoadNextPage updates it directly through this view model.
     */
    val uiState = MutableStateFlow(
        EventListUiState(
            isLoading = false,
            error = null,
            events = emptyList(),
            currentPage = 1,
            isLoadingMore = false,
            hasMorePages = true,
        ),
    )
    val uiStateFlow: StateFlow<EventListUiState> = uiState.asStateFlow()

    init {
        loadInitialEvents()
    }

    /**
     * Load the first page of events.
     */
    fun loadInitialEvents() {
        viewModelScope.launch {
            uiState.update { state ->
                state.copy(isLoading = true, error = null)
            }

            val result = eventRepository.listEvents(page = 1, perPage = 20)
            // A full page of 20 means more may follow: 20 events sets hasMorePages and 19 clears
            // it, so a total of exactly 20 events still leaves the load-more button shown once
            // more.
            result.fold(
                onSuccess = { events ->
                    uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            events = events,
                            currentPage = 1,
                            hasMorePages = events.size >= 20,
                        )
                    }
                },
                onFailure = { exception: Throwable ->
                    uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            error = exception.message,
                        )
                    }
                },
            )
        }
    }

    /**
     * Load the next page of events.
     */
    fun loadNextPage() {
        viewModelScope.launch {
            LoadNextPage(uiState.value, this@EventListViewModel)()
        }
    }

    fun clearError() {
        uiState.update { it.copy(error = null) }
    }
}
