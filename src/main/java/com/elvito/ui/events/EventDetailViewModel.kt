/*
 * Loads one event by the `slug` route argument and publishes the loading flag, the error and the
 * event through one StateFlow. Construction starts the first load. `loadEvent` can be called again
 * to retry, and `clearError` drops a message after it has been shown.
 */
package com.elvito.ui.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.EventRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EventDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: EventRepository
) : ViewModel() {

    /**
     * A missing route argument becomes an empty string, which `init` treats as an invalid route.
     */
    private val slug: String = savedStateHandle["slug"] ?: ""

    /**
     * The state starts as loading, so collectors see progress before `init` has run.
     */
    private val _uiState = MutableStateFlow(EventDetailUiState(isLoading = true, error = null, event = null))
    val uiState = _uiState.asStateFlow()

    init {
        // At start a blank slug never reaches the repository; loading stops with the route error and event
        // stays null.
        if (slug.isBlank()) {
            _uiState.update {
                it.copy(isLoading = false, error = "Invalid route")
            }
        } else {
            loadEvent()
        }
    }

    fun loadEvent() {
            // Each call launches a separate coroutine in `viewModelScope` without cancelling
            // earlier ones, so whichever request finishes last sets the state.
            viewModelScope.launch {
                // The earlier event is kept here, so a retry keeps showing old data. A failure
                // whose throwable has no message leaves `error` null.
                _uiState.update { it.copy(isLoading = true, error = null) }

                // The repository reports failures through the returned Result
                repository.getEvent(slug)
                    .onSuccess { event ->
                        _uiState.update { it.copy(isLoading = false, event = event) }
                    }
                    .onFailure { throwable ->
                        _uiState.update { it.copy(isLoading = false, error = throwable.message) }
                    }
            }
    }

    /**
     * Only the error is reset; `isLoading` and `event` keep their current values.
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
