/*
 * Renders one registration row of a lazy list, choosing the card and the expected types by type.
 * Type 0 casts the view model and state to PlayerDashboardViewModel and PlayerDashboardUiState;
 * other values cast them to RegistrationsViewModel and RegistrationsUiState. A mismatched pair
 * throws ClassCastException at the first cast.
 */
package app.ui.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import app.chat.ClickHandler
import app.ui.support.SupportBase
import app.util.AppHelpers
import com.elvito.domain.model.EventRegistration

// type 0 renders the dashboard card, any other value the registrations list card
class RegistrationItemContent(
    private val list: List<EventRegistration>,
    private val onClick: (EventRegistration) -> Unit,
    private val onCancel: ViewModel,
    private val actionInProgress: State<*>,
    private val type: Int
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be within list bounds; an out-of-range index
        // throws.
        val registration = list[index]
        when (type) {
            0 -> {
                // Click and cancel actions are remembered per registration, so recomposition
                // reuses them until the row's registration, callback or view model changes.
                val clickAction = remember(registration, onClick) { ClickAdapter(registration, onClick, 0) }
                val viewModel = onCancel as PlayerDashboardViewModel
                val cancelAction = remember(viewModel, registration) { ClickHandler(9, viewModel, registration) }
                val state = actionInProgress.value as PlayerDashboardUiState
                // Only the row whose id equals actionInProgress shows its action as busy; every
                // other row stays idle.
                AppHelpers.RegistrationSummaryCard(
                    registration = registration,
                    onClick = clickAction,
                    onCancel = cancelAction,
                    actionInProgress = state.actionInProgress == registration.id
                )
            }
            else -> {
                val state = actionInProgress.value as RegistrationsUiState
                // Same busy rule as the dashboard card, driven by cancellingId instead.
                val cancelling = state.cancellingId == registration.id
                val clickAction = remember(registration, onClick) { ClickAdapter(registration, onClick, 1) }
                val viewModel = onCancel as RegistrationsViewModel
                val cancelAction = remember(viewModel, registration) { ClickHandler(10, viewModel, registration) }
                SupportBase.RegistrationCard(
                    registration = registration,
                    onClick = clickAction,
                    onCancel = cancelAction,
                    actionInProgress = cancelling
                )
            }
        }
    }
}
