/*
 * Loads a short list of upcoming events once, when the view model is created, and exposes the
 * result as a read-only StateFlow of LandingUiState. The state starts as loading with an empty
 * list, so the screen can show progress before the request returns.
 */
package com.elvito.ui.home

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

@HiltViewModel
class LandingViewModel @Inject constructor(
    private val eventRepository: EventRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(LandingUiState(upcomingEvents = emptyList(), isLoading = true))
    val uiState: StateFlow<LandingUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }

            // Asks for page 1 with perPage 4. On success the list replaces upcomingEvents; on
            // failure the previous list stays and errorMessage takes the throwable's message,
            // which may be null.
            eventRepository.listEvents(page = 1, perPage = 4)
                .onSuccess { featured ->
                    _uiState.update {
                        it.copy(
                            upcomingEvents = featured,
                            isLoading = false
                        )
                    }
                }
                .onFailure { throwable ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = throwable.message
                        )
                    }
                }
        }
    }
}
