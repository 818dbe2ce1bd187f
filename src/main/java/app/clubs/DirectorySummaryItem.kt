/*
 * Draws the hero header card for either the clubs directory or the home screen, choosing the
 * layout by variant. Because stateHolder is typed State<*>, each branch casts its value to the
 * state type it expects. The caller must therefore pair the variant with a holder of the matching
 * type, or the cast throws. Both branches pass string resources, a list of stat pairs and the two
 * click callbacks, unchanged, to BocciaPanels.heroCard.
 */
package app.clubs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.home.HomeUiState
import app.ui.components.BocciaPanels
import com.elvito.R

internal class DirectorySummaryItem(
    val totalCount: Int,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val stateHolder: State<*>,
    // 0: clubs directory header backed by DirectoryUiState, otherwise home screen header backed by HomeUiState
    val variant: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        when (variant) {
            0 -> {
                // The stats show loaded clubs against the total: with 20 clubs in state and a
                // totalCount of 150, the card reads 20 listed and 150 total.
                val state = stateHolder.value as DirectoryUiState
                BocciaPanels.heroCard(
                    title = stringResource(R.string.clubs_directory_title),
                    subtitle = stringResource(R.string.clubs_directory_subtitle),
                    caption = stringResource(R.string.clubs_directory_caption),
                    stats = listOf(
                        Pair(state.clubs.size.toString(), stringResource(R.string.clubs_directory_listed_label)),
                        Pair(totalCount.toString(), stringResource(R.string.clubs_directory_total_label))
                    ),
                    primaryLabel = stringResource(R.string.clubs_refresh_action),
                    onPrimaryClick = onPrimaryClick,
                    secondaryLabel = stringResource(R.string.clubs_suggest_field),
                    onSecondaryClick = onSecondaryClick
                )
            }
            else -> {
                // A ClassCastException is thrown here if the holder carries anything other than
                // HomeUiState.
                val state = stateHolder.value as HomeUiState
                // Each status flag chooses between the shared active label and its own inactive
                // label, so the two stats can read differently even when both are inactive. This
                // header is built without a subtitle.
                BocciaPanels.heroCard(
                    title = stringResource(R.string.home_summary_title),
                    caption = stringResource(R.string.home_summary_caption),
                    stats = listOf(
                        Pair(totalCount.toString(), stringResource(R.string.home_summary_count_label)),
                        Pair(
                            if (state.primaryStatusActive) stringResource(R.string.home_status_active)
                            else stringResource(R.string.home_status_first_inactive),
                            stringResource(R.string.home_status_first_label)
                        ),
                        Pair(
                            if (state.secondaryStatusActive) stringResource(R.string.home_status_active)
                            else stringResource(R.string.home_status_second_inactive),
                            stringResource(R.string.home_status_second_label)
                        )
                    ),
                    primaryLabel = stringResource(R.string.home_primary_action),
                    onPrimaryClick = onPrimaryClick,
                    secondaryLabel = stringResource(R.string.home_secondary_action),
                    onSecondaryClick = onSecondaryClick
                )
            }
        }
    }
}
