package com.elvito.ui.home

import com.elvito.domain.model.Event

/**
 * UI state for the landing screen. upcomingEvents has no default, so every construction must
 * supply it.
 */
data class LandingUiState(
    val upcomingEvents: List<Event>,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
