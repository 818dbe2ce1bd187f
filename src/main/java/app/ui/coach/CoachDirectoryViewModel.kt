/*
 * Holds the coach directory state in a mutable flow that helper coroutine classes write to
 * directly, while the UI reads it through a read-only view. Creating the view model starts one
 * directory load.
 */
package app.ui.coach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.CoachRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CoachDirectoryViewModel(
    internal val coachRepository: CoachRepository
) : ViewModel() {
    /**
     * The starting state matches the data class defaults: not loading, no error, no coaches, blank
     * filters, no contact in progress.
     */
    internal val _uiState: MutableStateFlow<CoachDirectoryUiState> = MutableStateFlow(
        CoachDirectoryUiState(
            isLoading = false, error = null, coaches = emptyList(),
            provinceFilter = "", roleFilter = "", contactingCoachId = null, contactSuccess = false)
    )
    val uiState: StateFlow<CoachDirectoryUiState> = _uiState.asStateFlow()

    init {
        // Because the load runs in viewModelScope, it is cancelled when the view model is cleared.
        viewModelScope.launch {
            LoadCoachesCoroutine(this@CoachDirectoryViewModel).invoke()
        }
    }
}
