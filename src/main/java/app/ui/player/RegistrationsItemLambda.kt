/*
 * Shows the registration error in an error card whose action reloads registrations, or the
 * fallback text when no error is set.
 */
package app.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.components.BocciaPanels

@Composable
internal fun RegistrationsItemLambda(
    fallbackText: String,
    viewModel: PlayerListViewModel,
    uiState: State<RegistrationsUiState>,
) {
    val error = uiState.value.error ?: fallbackText
    BocciaPanels.errorCard(error, viewModel::loadRegistrations, null)
}
