package app.eventdetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth2.EventsRepository
import com.elvito.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EventDetailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val repository: EventsRepository
) : AndroidViewModel(application) {

    /**
     * A missing "slug" argument becomes an empty string, so the blank check below reports an
     * invalid route instead of throwing.
     */
    private val slug: String = savedStateHandle["slug"] ?: ""

    private val _uiState = MutableStateFlow(EventDetailUiState(isLoading = true, error = null, event = null))
    val uiStateFlow = _uiState.asStateFlow()

    init {
        // A blank slug never reaches the repository; loading stops with the route error and event
        // stays null.
        if (slug.isBlank()) {
            _uiState.update {
                it.copy(isLoading = false, error = getApplication<Application>().getString(R.string.error_invalid_route))
            }
        } else {
            viewModelScope.launch {
                _uiState.update { it.copy(isLoading = true, error = null) }

                // The repository reports failures through the returned Result
                repository.fetchEvent(slug)
                    .onSuccess { event ->
                        _uiState.update { it.copy(isLoading = false, event = event) }
                    }
                    .onFailure { throwable ->
                        _uiState.update { it.copy(isLoading = false, error = throwable.message) }
                    }
            }
        }
    }
}
