/*
 * Renders the player dashboard body inside the scaffold's inner padding, choosing a layout from
 * the current PlayerDashboardUiState: a loading panel, a list built by ValueChangeHandler when no
 * profile exists, or the full list from RankingsListContent. The class is itself the composable
 * lambda, so an instance is passed wherever (PaddingValues) -> Unit content is expected.
 */
package app.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.club.events.ValueChangeHandler
import app.ui.components.BocciaPanels
import com.elvito.domain.model.EventRegistration

class PlayerDashboardContent(
    private val onRetry: () -> Unit,
    private val uiState: State<PlayerDashboardUiState>,
    private val title: String,
    private val subtitle: String,
    private val emptyMessage: String,
    private val errorMessage: String,
    private val statusText: String,
    private val onEdit: () -> Unit,
    private val footerText: String,
    private val viewModel: PlayerDashboardViewModel,
    private val onRegister: () -> Unit,
    private val onCancel: () -> Unit,
    private val onRegistrationClick: (EventRegistration) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Reading uiState.value here subscribes this composition to the state, so each state
        // change recomposes and picks the branch again.
        val state = uiState.value
        if (state.isLoading) {
            BocciaPanels.loadingState(
                message = stringResource(2131822113),
                modifier = Modifier.fillMaxSize().padding(innerPadding)
            )
            // Returning early keeps the profile and list branches from running while loading, even
            // when a profile is already set.
            return
        }

        val profile = state.profile
        if (profile == null) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                content = remember(onRetry) { ValueChangeHandler(onRetry, 5) }
            )
            return
        }

        // registrations that still count as upcoming
        val upcoming = uiState.value.registrations.count { r ->
            r.status.equals("confirmed", ignoreCase = true) ||
                r.status.equals("pending", ignoreCase = true) ||
                r.status.equals("waitlisted", ignoreCase = true)
        }

        // Resolved outside remember because stringResource is composable and cannot be called
        // inside remember's calculation lambda.
        val registrationsTitle = stringResource(2131822147)
        // For example, statuses "Confirmed", "cancelled" and "WAITLISTED" give upcoming = 2, since
        // matching ignores case; upcoming is also a remember key, so a new count rebuilds the
        // content.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = remember(
                uiState, title, subtitle, registrationsTitle, emptyMessage, errorMessage, upcoming,
                statusText, onEdit, onRetry, footerText, viewModel, onRegister, onCancel, onRegistrationClick
            ) {
                // The state object itself is passed rather than its value, so the list content
                // reads fresh state when it composes.
                RankingsListContent(
                    title = title,
                    subtitle = subtitle,
                    emptyMessage = emptyMessage,
                    errorMessage = errorMessage,
                    upcoming = upcoming,
                    statusText = statusText,
                    onEdit = onEdit,
                    onRetry = onRetry,
                    uiState = uiState,
                    registrationsTitle = registrationsTitle,
                    footerText = footerText,
                    viewModel = viewModel,
                    onRegister = onRegister,
                    onCancel = onCancel,
                    onRegistrationClick = onRegistrationClick
                )
            }
        )
    }
}
