/*
 * Renders the scrollable profile tab of the home screen from a HomeUiState snapshot and passes
 * taps back to the caller. The three flags hasPlayerProfile, hasCoachProfile and
 * hasOrganizerProfile decide, for each role, the status text in the hero card summary, the tile
 * subtitle and status label, and which of two callbacks the tile fires. Logout is the one action
 * routed through HomeViewModel rather than straight to a callback.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.auth2.UiAction
import app.ui.BocciaIcons
import app.ui.components.BocciaActionTile
import app.ui.components.BocciaHeroCard
import app.ui.components.HomeSectionHeader

/**
 * Holds no state of its own beyond the scroll position, and every label is read through
 * stringResource on each recomposition, so a new uiState with a flag flipped is enough to switch a
 * role tile from its setup form to its profile form.
 */
@Composable
fun ProfileScreenContent(
    innerPadding: PaddingValues,
    viewModel: HomeViewModel,
    uiState: HomeUiState,
    onEditProfileClick: () -> Unit,
    onPlayerProfileClick: () -> Unit,
    onPlayerSetupClick: () -> Unit,
    onCoachProfileClick: () -> Unit,
    onCoachSetupClick: () -> Unit,
    onOrganizerProfileClick: () -> Unit,
    onOrganizerSetupClick: () -> Unit,
    onLogout: () -> Unit
) {
    // Modifier order matters: innerPadding is applied before verticalScroll so the scaffold insets
    // stay outside the scrolling area, while the 16dp padding comes after it and so scrolls with
    // the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each summaryItems pair is status first and role name second; the player row falls back
        // to home_profile_status_missing while the coach and organizer rows use
        // home_profile_status_missing_alt.
        BocciaHeroCard(
            title = stringResource(R.string.home_profile_title),
            subtitle = stringResource(R.string.home_profile_subtitle),
            badge = stringResource(R.string.home_profile_badge),
            summaryItems = listOf(
                (if (uiState.hasPlayerProfile) stringResource(R.string.home_profile_status_filled) else stringResource(R.string.home_profile_status_missing)) to stringResource(R.string.home_profile_player),
                (if (uiState.hasCoachProfile) stringResource(R.string.home_profile_status_filled) else stringResource(R.string.home_profile_status_missing_alt)) to stringResource(R.string.home_profile_coach),
                (if (uiState.hasOrganizerProfile) stringResource(R.string.home_profile_status_filled) else stringResource(R.string.home_profile_status_missing_alt)) to stringResource(R.string.home_profile_organizer)
            ),
            actionLabel = stringResource(R.string.home_action_edit_profile),
            onActionClick = onEditProfileClick
        )
        HomeSectionHeader(
            title = stringResource(R.string.home_profile_roles_title),
            subtitle = stringResource(R.string.home_profile_roles_subtitle)
        )
        // Without a player profile this tile shows the setup subtitle and
        // home_profile_status_setup, is passed highlighted = true, and a tap goes to
        // onPlayerSetupClick; once the profile exists the tap goes to onPlayerProfileClick
        // instead.
        BocciaActionTile(
            icon = BocciaIcons.Profile(),
            title = stringResource(R.string.home_profile_player),
            subtitle = if (uiState.hasPlayerProfile) {
                stringResource(R.string.home_edit_player_profile)
            } else {
                stringResource(R.string.home_player_setup_subtitle)
            },
            statusLabel = if (uiState.hasPlayerProfile) {
                stringResource(R.string.home_profile_status_filled)
            } else {
                stringResource(R.string.home_profile_status_setup)
            },
            highlighted = !uiState.hasPlayerProfile,
            onClick = if (uiState.hasPlayerProfile) onPlayerProfileClick else onPlayerSetupClick
        )
        // Same switch as the player tile, keyed on hasCoachProfile, but highlighted is left at its
        // default and the missing state uses home_profile_status_missing_alt.
        BocciaActionTile(
            icon = BocciaIcons.Coach(),
            title = stringResource(R.string.home_profile_coach),
            subtitle = if (uiState.hasCoachProfile) {
                stringResource(R.string.home_coach_profile_subtitle)
            } else {
                stringResource(R.string.home_coach_setup_subtitle)
            },
            statusLabel = if (uiState.hasCoachProfile) {
                stringResource(R.string.home_profile_status_filled)
            } else {
                stringResource(R.string.home_profile_status_missing_alt)
            },
            onClick = if (uiState.hasCoachProfile) onCoachProfileClick else onCoachSetupClick
        )
        // Keyed on hasOrganizerProfile, it chooses between the enabled and disabled subtitles and
        // between onOrganizerProfileClick and onOrganizerSetupClick.
        BocciaActionTile(
            icon = BocciaIcons.Event(),
            title = stringResource(R.string.home_profile_organizer),
            subtitle = if (uiState.hasOrganizerProfile) {
                stringResource(R.string.home_organizer_card_subtitle_enabled)
            } else {
                stringResource(R.string.home_organizer_card_subtitle_disabled)
            },
            statusLabel = if (uiState.hasOrganizerProfile) {
                stringResource(R.string.home_profile_status_filled)
            } else {
                stringResource(R.string.home_profile_status_missing_alt)
            },
            onClick = if (uiState.hasOrganizerProfile) onOrganizerProfileClick else onOrganizerSetupClick
        )
        HomeSectionHeader(
            title = stringResource(R.string.home_profile_account_title)
        )
        // Fires the same onEditProfileClick as the hero card action, so both entry points lead to
        // the same place.
        BocciaActionTile(
            icon = BocciaIcons.Edit(),
            title = stringResource(R.string.home_action_edit_profile),
            subtitle = stringResource(R.string.home_profile_edit_subtitle),
            onClick = onEditProfileClick
        )
        // The tap wraps onLogout in UiAction.Exit and hands it to viewModel.triggerAction; this
        // composable never calls onLogout itself, so leaving for login depends on how the view
        // model handles that action.
        BocciaActionTile(
            icon = Icons.Filled.ExitToApp,
            title = stringResource(R.string.home_action_logout),
            subtitle = stringResource(R.string.home_profile_story_description),
            onClick = { viewModel.triggerAction(UiAction.Exit(onNavigateToLogin = onLogout)) }
        )
        // Sits after a 16dp gap from spacedBy, adding 8dp more before the bottom padding below the
        // last tile.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
