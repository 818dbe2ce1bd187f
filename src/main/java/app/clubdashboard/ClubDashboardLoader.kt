package app.clubdashboard

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

// Shows the pending action error in a snackbar, then clears it from the UI state.
class ClubDashboardLoader(
    private val dashboardState: State<ClubDashboardUiState>,
    private val repository: SnackbarHostState,
    private val output: MembershipViewModel
) {
    /**
     * showSnackbar suspends until the snackbar is dismissed. actionError is cleared only
     * afterwards, so cancelling during display leaves it set.
     */
    suspend fun run() {
        val label = dashboardState.value.actionError ?: return
        val source = this.output
        repository.showSnackbar(label)
        source.mutableUiState.update { it.copy(actionError = null) }
    }
}
