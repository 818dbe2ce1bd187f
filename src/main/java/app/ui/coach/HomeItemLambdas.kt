/*
 * Renders one of five profile cards chosen by the constructor's integer, reading its content from
 * a shared State and routing every click to the single onAction callback. Branch 0 expects a
 * CoachDashboardUiState, branches 1 to 3 a HomeUiState, and any other value a
 * PlayerDashboardUiState, so the caller must pair each integer with a State holding the matching
 * type or the cast throws. invoke forwards the composer and changed flags to that content and
 * ignores its first argument.
 */
package app.ui.coach

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.home.HomeUiState
import app.support2.SharedUtils
import app.ui.components.BocciaPanels
import app.ui.helpers.AppHelpers
import app.ui.icons.VectorIcons
import app.ui.player.PlayerDashboardUiState

internal class HomeItemLambdas(
    private val capacity: Int,
    private val uiState: State<*>,
    private val onAction: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * uiState.value is read inside the composable, so the card recomposes when the State changes.
     */
    private val content: @Composable () -> Unit = {
        when (capacity) {
            0 -> {
                val uiStateValue = this.uiState.value as CoachDashboardUiState
                // Throws NullPointerException when the coach profile is null, so this branch must
                // only be composed once a profile is present.
                val profile = uiStateValue.profile!!
                CoachProfileSummaryCard(profile, this.onAction)
            }
            1 -> {
                val uiStateValue2 = this.uiState.value as HomeUiState
                // Subtitle and action label switch on hasPlayerProfile; with no player profile the
                // card is highlighted and shows the empty subtitle and the player secondary
                // action.
                BocciaPanels.RoleCard(
                    icon = AppHelpers.playerIcon(),
                    title = stringResource(R.string.home_profile_player_title),
                    description = if (uiStateValue2.hasPlayerProfile) stringResource(R.string.home_profile_player_subtitle)
                    else stringResource(R.string.home_profile_player_subtitle_empty),
                    actionLabel = if (uiStateValue2.hasPlayerProfile) stringResource(R.string.home_profile_primary_action)
                    else stringResource(R.string.home_profile_player_secondary_action),
                    highlighted = !uiStateValue2.hasPlayerProfile,
                    onClick = this.onAction,
                )
            }
            2 -> {
                val uiStateValue3 = this.uiState.value as HomeUiState
                // Unlike the player card, no highlighted value is passed here, and the empty state
                // uses the shared secondary action label.
                BocciaPanels.RoleCard(
                    icon = SharedUtils.getStarIcon(),
                    title = stringResource(R.string.home_profile_coach_title),
                    description = if (uiStateValue3.hasCoachProfile) stringResource(R.string.home_profile_coach_subtitle)
                    else stringResource(R.string.home_profile_coach_subtitle_empty),
                    actionLabel = if (uiStateValue3.hasCoachProfile) stringResource(R.string.home_profile_primary_action)
                    else stringResource(R.string.home_profile_secondary_action),
                    onClick = this.onAction,
                )
            }
            3 -> {
                val uiStateValue4 = this.uiState.value as HomeUiState
                BocciaPanels.RoleCard(
                    icon = VectorIcons.organizerIcon(),
                    title = stringResource(R.string.home_profile_organizer_title),
                    description = if (uiStateValue4.hasOrganizerProfile) stringResource(R.string.home_profile_organizer_subtitle)
                    else stringResource(R.string.home_profile_organizer_subtitle_empty),
                    actionLabel = if (uiStateValue4.hasOrganizerProfile) stringResource(R.string.home_profile_primary_action)
                    else stringResource(R.string.home_profile_secondary_action),
                    onClick = this.onAction,
                )
            }
            else -> {
                val uiStateValue5 = this.uiState.value as PlayerDashboardUiState
                // Same null rule as branch 0, here for the player profile.
                val profile = uiStateValue5.profile!!
                ProfileSummaryCard(profile, this.onAction)
            }
        }
    }

    /**
     * Casts fail with ClassCastException unless p2 is a Composer and p3 a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A compiled composable lambda takes the composer and the changed flags as its arguments
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p2 as Composer, (p3 as Number).toInt())
        return Unit
    }
}
