/*
 * Builds the home dashboard's pieces as separate composables, each wrapping one shared card or
 * tile around text resources and a callback. The ones that take HomeUiState read only its profile
 * flags, error message or province, and the rest depend only on their navigation lambdas. None of
 * them holds state or loads data. Every tap goes straight to a caller's lambda, except in
 * ErrorBanner, which calls the view model's loadDashboard itself.
 */
package com.elvito.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvito.R
import com.elvito.ui.components.BocciaActionTile
import com.elvito.ui.components.BocciaEmptyCard
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaHeroCard
import com.elvito.ui.components.BocciaSectionHeader

/**
 * Summary card at the top of the home list: the number of club cards and whether the player and
 * coach profiles exist. The primary action opens the directory, the secondary one the events.
 */
@Composable
internal fun DashboardSummary(
    totalClubCards: Int,
    onNavigateToDirectory: () -> Unit,
    onNavigateToEvents: () -> Unit,
    state: HomeUiState,
) {
    // Each stats pair is value then label: the card count as a number, then an active or inactive
    // word for the player and coach profiles, each with its own inactive text. For example, 3
    // cards with a player profile and no coach profile give ("3", count label), (active, first
    // label) and (second inactive, second label). The organizer flag does not feed the stats.
    BocciaHeroCard(
        title = stringResource(R.string.home_summary_title),
        description = stringResource(R.string.home_summary_caption),
        stats = listOf(
            totalClubCards.toString() to stringResource(R.string.home_summary_count_label),
            (if (state.hasPlayerProfile) stringResource(R.string.home_status_active)
            else stringResource(R.string.home_status_first_inactive)) to stringResource(R.string.home_status_first_label),
            (if (state.hasCoachProfile) stringResource(R.string.home_status_active)
            else stringResource(R.string.home_status_second_inactive)) to stringResource(R.string.home_status_second_label),
        ),
        actionLabel = stringResource(R.string.home_primary_action),
        onAction = onNavigateToDirectory,
        secondaryActionLabel = stringResource(R.string.home_secondary_action),
        onSecondaryAction = onNavigateToEvents,
    )
}

/**
 * The dashboard's error with a retry that reloads it. A failure without a message shows the
 * fallback text.
 */
@Composable
internal fun ErrorBanner(
    viewModel: HomeViewModel,
    state: HomeUiState,
) {
    // Retry is a bound method reference, so each tap reloads this same view model instance. Only a
    // null message falls back to the resource; an empty string is passed through as it is.
    BocciaErrorCard(
        message = state.errorMessage ?: stringResource(2131821596),
        onRetry = viewModel::loadDashboard,
    )
}

/**
 * Emphasized directory tile. Its title resource is the same one the landing screen's club
 * directory tile uses, so changing that string changes both.
 */
@Composable
internal fun QuickActions(onNavigateToDirectory: () -> Unit) {
    BocciaActionTile(
        icon = Icons.Default.Groups,
        title = stringResource(2131821684),
        subtitle = stringResource(2131821597),
        emphasized = true,
        onClick = onNavigateToDirectory,
    )
}

/**
 * Plain tile that is not emphasized. Its title resource is shared with the landing screen's events
 * tile.
 */
@Composable
internal fun EventsShortcut(onNavigateToEvents: () -> Unit) {
    BocciaActionTile(
        icon = Icons.Default.Star,
        title = stringResource(2131821686),
        subtitle = stringResource(2131821598),
        onClick = onNavigateToEvents,
    )
}

/**
 * Takes no state, so it reads the same whether or not any profile exists, unlike the role cards
 * below.
 */
@Composable
internal fun ProfileShortcut(onNavigateToProfile: () -> Unit) {
    BocciaActionTile(
        icon = Icons.Default.Person,
        title = stringResource(2131821631),
        subtitle = stringResource(2131821630),
        onClick = onNavigateToProfile,
    )
}

/**
 * Player role card. It is highlighted while the player profile is missing.
 */
@Composable
internal fun ProfileHeader(
    onNavigateToProfile: () -> Unit,
    state: HomeUiState,
) {
    // The status for a missing profile comes from a player-specific resource, while the coach and
    // organizer cards share home_profile_secondary_action. All three share
    // home_profile_primary_action when the profile exists.
    BocciaActionTile(
        icon = Icons.Default.Person,
        title = stringResource(R.string.home_profile_player_title),
        description = if (state.hasPlayerProfile) stringResource(R.string.home_profile_player_subtitle)
        else stringResource(R.string.home_profile_player_subtitle_empty),
        status = if (state.hasPlayerProfile) stringResource(R.string.home_profile_primary_action)
        else stringResource(R.string.home_profile_player_secondary_action),
        highlighted = !state.hasPlayerProfile,
        onClick = onNavigateToProfile,
    )
}

/**
 * Coach role card; same text switch as the player card, never highlighted.
 */
@Composable
internal fun ProfileDetails(
    onNavigateToProfile: () -> Unit,
    state: HomeUiState,
) {
    BocciaActionTile(
        icon = Icons.Default.Star,
        title = stringResource(R.string.home_profile_coach_title),
        description = if (state.hasCoachProfile) stringResource(R.string.home_profile_coach_subtitle)
        else stringResource(R.string.home_profile_coach_subtitle_empty),
        status = if (state.hasCoachProfile) stringResource(R.string.home_profile_primary_action)
        else stringResource(R.string.home_profile_secondary_action),
        onClick = onNavigateToProfile,
    )
}

/**
 * Organizer role card; same text switch as the coach card.
 */
@Composable
internal fun ProfileActions(
    onNavigateToProfile: () -> Unit,
    state: HomeUiState,
) {
    BocciaActionTile(
        icon = Icons.Default.Event,
        title = stringResource(R.string.home_profile_organizer_title),
        description = if (state.hasOrganizerProfile) stringResource(R.string.home_profile_organizer_subtitle)
        else stringResource(R.string.home_profile_organizer_subtitle_empty),
        status = if (state.hasOrganizerProfile) stringResource(R.string.home_profile_primary_action)
        else stringResource(R.string.home_profile_secondary_action),
        onClick = onNavigateToProfile,
    )
}

/**
 * Header of the nearby clubs; names the province when the dashboard reports one.
 */
@Composable
internal fun LocalClubsHeader(state: HomeUiState) {
    // Title and subtitle are inline text, not resources. A null province gives a null subtitle; a
    // province P gives "Clubs in P you can apply to".
    BocciaSectionHeader(
        title = "Clubs near you",
        subtitle = state.localProvince?.let { "Clubs in $it you can apply to" },
    )
}

/**
 * Shown once a load finished without any membership.
 */
@Composable
internal fun CreateClubPrompt(onNavigateToDirectory: () -> Unit) {
    // The action opens the directory, the same destination as the summary card's primary action.
    BocciaEmptyCard(
        icon = Icons.Default.Groups,
        title = stringResource(2131821607),
        subtitle = stringResource(2131821606),
        actionLabel = stringResource(2131821589),
        onAction = onNavigateToDirectory,
    )
}
