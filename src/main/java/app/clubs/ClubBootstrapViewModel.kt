/*
 * Loads a club by the slug passed in saved navigation state and exposes one read-only state flow
 * for the manager set-up screen. Loading starts as soon as the view model is built. The submission
 * extension writes to the same internal flow, so loading and submitting share the error field and
 * the form values.
 */
package app.clubs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.datastore.TokenDataStore
import app.remote.ResponseErrors
import app.remote.api.ClubApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClubBootstrapViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    internal val clubsApi: ClubApi,
    internal val tokenDataStore: TokenDataStore,
) : AndroidViewModel(application) {

    /**
     * checkNotNull throws IllegalStateException during construction if no slug was supplied.
     */
    internal val slug: String = checkNotNull(savedStateHandle["slug"])

    internal val _uiState = MutableStateFlow(ClubBootstrapManagerUiState(
        clubName = "",
        hasManager = false,
        name = "",
        email = "",
        password = "",
        bootstrapSecret = "",
        isLoading = true,
        isSubmitting = false,
        success = false,
        error = null,
    ))
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = clubsApi.getClub(slug)
                val body = response.body()
                // A successful status with no data is treated as a failure, the same as an error
                // status.
                if (response.isSuccessful && body?.data != null) {
                    val data = body.data
                    // A missing name becomes an empty string, and hasManager is true only when the
                    // server sends true, so null counts as false.
                    _uiState.update {
                        it.copy(
                            clubName = data.name ?: "",
                            hasManager = data.hasManager == true,
                            isLoading = false,
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = body?.error?.message
                                ?: ResponseErrors.errorMessage(response, "Failed to load club"),
                        )
                    }
                }
            } catch (e: Exception) {
                // isLoading is cleared on every path, so the screen never stays in its loading
                // state after a failure.
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load club") }
            }
        }
    }
}
