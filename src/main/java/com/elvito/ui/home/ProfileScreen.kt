/*
 * Renders a scrollable profile hub that reads role flags from the view model's uiState and turns
 * each flag into tile text, a status label and a navigation target. The hero card sums up the
 * three roles, and each role tile goes to the existing profile or dashboard when the flag is set,
 * or to registration when it is not. The account section links to settings and logout. Data flows
 * one way, from collected state into recomposition; taps only call the caller's callbacks, except
 * logout, which also calls the view model.
 */
package com.elvito.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.elvito.ui.components.BocciaActionTile
import com.elvito.ui.components.BocciaHeroCard
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader

@Composable
fun ProfileScreen(
    onNavigateToPlayerProfile: () -> Unit,
    onNavigateToCoachProfile: () -> Unit,
    onNavigateToPlayerRegister: () -> Unit,
    onNavigateToCoachRegister: () -> Unit,
    onNavigateToOrganizerRegister: () -> Unit,
    onNavigateToOrganizerDashboard: () -> Unit,
    onNavigateToAccount: () -> Unit,
    onLogout: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new uiState recomposes the
    // screen, so every text and onClick choice below is picked again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Scaffold padding is applied before verticalScroll so the scroll area fits inside it, while
    // the later 16dp padding sits inside the scrolled content and moves with it.
    BocciaScreenScaffold(
        title = "Profile",
        subtitle = "Roles, settings, and access"
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each pair puts the status text first and the role name second; with no player
            // profile and a coach profile, this gives "Not set" to "Player" and "Active" to
            // "Coach". Only the player row says "Not set"; the others fall back to "Optional".
            BocciaHeroCard(
                eyebrow = "Your boccia identity",
                title = "Everything tied to your account",
                description = "Update your player, coach, and organizer profiles, or change your account settings.",
                actionLabel = "Account Settings",
                onAction = onNavigateToAccount,
                stats = listOf(
                    (if (uiState.hasPlayerProfile) "Active" else "Not set") to "Player",
                    (if (uiState.hasCoachProfile) "Active" else "Optional") to "Coach",
                    (if (uiState.hasOrganizerProfile) "Active" else "Optional") to "Organizer"
                )
            )

            BocciaSectionHeader(
                title = "Roles",
                subtitle = "Each role has its own profile and features."
            )

            // This is the only tile that sets highlighted, and it is true only while the player
            // profile is missing. onClick is chosen at composition, so a tap follows the flag as
            // of the last recomposition.
            BocciaActionTile(
                icon = Icons.Default.Person,
                title = "Player",
                description = if (uiState.hasPlayerProfile) {
                    "Manage your player profile, rankings, practice requests, and event-ready information."
                } else {
                    "Create your player profile for rankings, practice partners, and event registration."
                },
                status = if (uiState.hasPlayerProfile) "Active" else "Set up",
                highlighted = !uiState.hasPlayerProfile,
                onClick = if (uiState.hasPlayerProfile) onNavigateToPlayerProfile else onNavigateToPlayerRegister
            )

            // Same pattern as the player tile, but not highlighted, with "Optional" instead of
            // "Set up" when there is no coach profile.
            BocciaActionTile(
                icon = Icons.Default.Star,
                title = "Coach",
                description = if (uiState.hasCoachProfile) {
                    "Manage your coaching profile and keep your directory presence accurate."
                } else {
                    "Register as a coach or referee to appear in the network."
                },
                status = if (uiState.hasCoachProfile) "Active" else "Optional",
                onClick = if (uiState.hasCoachProfile) onNavigateToCoachProfile else onNavigateToCoachRegister
            )

            // An existing organizer goes to the dashboard rather than to a profile screen, unlike
            // the other two roles.
            BocciaActionTile(
                icon = Icons.Default.Info,
                title = "Organizer",
                description = if (uiState.hasOrganizerProfile) {
                    "Open the organizer dashboard to manage events, schedules, and registrations."
                } else {
                    "Become an organizer to publish and run boccia events from mobile."
                },
                status = if (uiState.hasOrganizerProfile) "Active" else "Optional",
                onClick = if (uiState.hasOrganizerProfile) onNavigateToOrganizerDashboard else onNavigateToOrganizerRegister
            )

            BocciaSectionHeader(
                title = "Account"
            )

            // Uses the same callback as the hero card action, so both lead to the same place.
            BocciaActionTile(
                icon = Icons.Default.Settings,
                title = "Account Settings",
                description = "Update your name, email, password, and core login information.",
                onClick = onNavigateToAccount
            )

            // viewModel.logout() runs first, then onLogout(); the screen does not wait for any
            // result from logout before handing control to the caller.
            BocciaActionTile(
                icon = Icons.Default.ExitToApp,
                title = "Logout",
                description = "End your current session on this device.",
                onClick = {
                    viewModel.logout()
                    onLogout()
                }
            )

            // Together with the 16dp gap before it and the 16dp bottom padding, this leaves 40dp
            // below the Logout tile at the end of the scroll.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
