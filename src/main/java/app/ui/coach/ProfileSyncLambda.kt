/*
 * Shows the dashboard's pending error in a snackbar, then clears it from the view model's state.
 */
package app.ui.coach

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ProfileSyncLambda(
    private val profileState: State<CoachDashboardUiState>,
    private val sessionViewModel: SnackbarHostState,
    private val repository: CoachDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = this.profileState.value.error ?: return
        val it: CoachDashboardViewModel = this.repository
        // showSnackbar suspends until the snackbar is dismissed, so the error stays set while it
        // shows.
        this.sessionViewModel.showSnackbar(message)

        it.mutableUiState.update { old -> old.copy(error = null) }
    }
}
