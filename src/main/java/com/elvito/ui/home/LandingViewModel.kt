package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.EventsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val eventRepository: EventsRepository
) : ViewModel() {

    /**
     * The flow starts in the loading state, so the first frame shows loading before the coroutine
     * below has run.
     */
    private val _uiState = MutableStateFlow(LandingUiState(list = emptyList(), isLoading = true))
    val uiState: StateFlow<LandingUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Clears any earlier error. This block runs only once, from init.
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }

            // Fetches only the first page, capped at four events.
            eventRepository.fetchEvents(page = 1, limit = 4)
                .onSuccess { featured ->
                    _uiState.update {
                        it.copy(
                            list = featured,
                            isLoading = false
                        )
                    }
                }
                .onFailure { throwable ->
                    _uiState.update {
                        // The list is kept as it was, which is empty on this first load.
                        // errorMessage stays null if the throwable has no message.
                        it.copy(
                            isLoading = false,
                            errorMessage = throwable.message
                        )
                    }
                }
        }
    }
}
