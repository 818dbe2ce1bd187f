package app.eventdetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth2.EventsRepository
import com.elvito.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EventRegistrationViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val eventRepository: EventsRepository
) : AndroidViewModel(application) {
    /**
     * A missing "slug" argument becomes blank, which init reports as an invalid event without
     * fetching.
     */
    val slug: String = savedStateHandle["slug"] ?: ""
    
    /**
     * Public because EventRegistrationSubmitter writes submit progress and errors into this same
     * flow.
     */
    val _uiState = MutableStateFlow(EventRegistrationState(slug = slug))
    val state: StateFlow<EventRegistrationState> = _uiState.asStateFlow()
    
    init {
        if (slug.isNotBlank()) {
            loadExistingEvent()
        } else {
            _uiState.update { 
                it.copy(
                    isLoadingEvent = false,
                    error = getApplication<Application>().getString(R.string.error_invalid_event)
                )
            }
        }
    }
    
    private fun loadExistingEvent() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingEvent = true) }

            eventRepository.fetchEvent(slug = slug).onSuccess { event ->
                _uiState.update { it.copy(isLoadingEvent = false, existingEvent = event) }
            }.onFailure { error ->
                _uiState.update {
                    // A failure without a message falls back to fixed text, so error is never null
                    // here.
                    it.copy(
                        isLoadingEvent = false,
                        error = error.message ?: "Failed to load event details"
                    )
                }
            }
        }
    }

    companion object {
        val levels = listOf("", "BC1", "BC2", "BC3", "BC4", "Open")
    }
}
