package com.elvito.ui.events

import com.elvito.domain.model.Event

/**
 * UI state for Event List screen.
 */
data class EventListUiState(
    val isLoading: Boolean,
    val error: String?,
    val events: List<Event>,
    val currentPage: Int,
    val isLoadingMore: Boolean,
    val hasMorePages: Boolean,
)
