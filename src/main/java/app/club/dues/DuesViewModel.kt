package app.club.dues

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.api.ClubApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the dues payment screen.
 *
 * Manages the UI state for the dues payment screen, including:
 * <ul>
 *    <li>Loading the dues information</li>
 *    <li>Processing dues payments</li>
 *    <li>Displaying success and error messages</li>
 * </ul>
 *
 * @property savedStateHandle Saved state handle.
 * @property clubsApi Instance of [ClubApi].
 */
@HiltViewModel
class DuesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val clubsApi: ClubApi,
) : ViewModel() {

    /** The slug of the club. */
    val clubSlug: String = checkNotNull(savedStateHandle["slug"])

    /**
     * Public and mutable so the action classes can write to it. Observers should read uiState
     * instead.
     */
    val _uiState = MutableStateFlow(DuesUiState())
    /** The UI state for the dues payment screen. */
    val uiState: StateFlow<DuesUiState> = _uiState.asStateFlow()

    /**
     * Dues load as soon as the view model is created, with no explicit call from the screen.
     */
    init {
        loadDues()
    }

    /**
     * Loads the dues information.
     */
    fun loadDues() {
        // Each call launches a separate coroutine. Earlier loads are neither cancelled nor merged.
        viewModelScope.launch { LoadDuesData(this@DuesViewModel).execute() }
    }

    /**
     * Clears the pending payment from the UI state and shows a message as an error.
     *
     * @param message Message to display to the user.
     */
    fun showMessage(message: String) {
        // Resets every payment credential along with processingDuesId, so the next payment starts
        // from an empty state. The message always goes into errorMessage.
        _uiState.update {
            it.copy(
                processingDuesId = null,
                paymentIntentId = null,
                stripeClientSecret = null,
                stripePublishableKey = null,
                stripeCustomerId = null,
                stripeEphemeralKeySecret = null,
                errorMessage = message,
            )
        }
    }
}
