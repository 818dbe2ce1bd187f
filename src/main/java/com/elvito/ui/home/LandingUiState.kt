package app.home

import com.elvito.domain.model.Event

/** UI state for the landing screen. */
data class LandingUiState(
    val upcomingEvents: List<Event>,
    val isLoading: Boolean,
    val errorMessage: String?,
)
