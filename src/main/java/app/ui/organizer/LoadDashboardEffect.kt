/*
 * Loads the organizer dashboard into the view model's state, raising the loading flag first and
 * lowering it on both success and failure.
 */
package app.ui.organizer

import kotlinx.coroutines.flow.update

private suspend fun LoadDashboardEffect(viewModel: OrganizerEventDaysViewModel) {
    // Clears any earlier error so a stale message doesn't outlive the new attempt.
    viewModel._uiState.update { it.copy(isLoading = true, error = null) }
    viewModel.organizerRepository.getDashboard()
        .onSuccess { dash ->
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    events = dash.events,
                    totalRegistrations = dash.totalRegistrations
                )
            }
        }
        .onFailure { e ->
            viewModel._uiState.update { it.copy(isLoading = false, error = e.message) }
        }
}
