/*
 * Shows any pending actionError as a snackbar and suspends until it is dismissed. Then it clears
 * the error in the view model's state flow so that error shows only once.
 */
package app.club.members

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

suspend fun membersStateSync(
    state: State<MembersUiState>,
    snackbarHostState: SnackbarHostState,
    viewModel: MemberViewModel,
) {
    state.value.actionError?.let { err ->
        snackbarHostState.showSnackbar(err)
        viewModel.state.let { stateRef -> stateRef.update { it.copy(actionError = null) } }
    }
}
