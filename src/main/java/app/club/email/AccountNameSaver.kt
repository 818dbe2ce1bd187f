/*
 * Suspend function object that shows the pending account-name text from the form state as a
 * snackbar and then clears that field in the view model's UI state.
 */
package app.club.email

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class AccountNameSaver(
    val formState: State<ClubSettingsState>,
    val repository: SnackbarHostState,
    val viewModel: EmailSettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Shows the pending message once, then clears it from the state
    override suspend fun invoke(scope: CoroutineScope) {
        // A null accountName means nothing is pending, so no snackbar is shown.
        val accountName = formState.value.accountName ?: return
        repository.showSnackbar(accountName)
        // showSnackbar suspends until the snackbar is dismissed, so the field is cleared only
        // afterwards.
        viewModel.uiStateFlow.update { it.copy(accountName = null) }
    }
}
