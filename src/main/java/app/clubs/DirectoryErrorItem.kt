/*
 * Shows an error card for the clubs directory that can be retried: the message comes from the
 * current DirectoryUiState, and the retry button calls ClubsViewModel.retry.
 */
package app.clubs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.ui.components.BocciaPanels
import com.elvito.R

internal class DirectoryErrorItem(
    val viewModel: ClubsViewModel,
    val stateHolder: State<DirectoryUiState>,
    // Selects the fallback message used when the state carries none
    val variant: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        // The state's errorMessage is used whenever it is present. The variant only changes which
        // string resource is shown when it is null.
        when (variant) {
            0 -> BocciaPanels.errorCard(message = stateHolder.value.errorMessage ?: stringResource(R.string.clubs_load_error), onRetry = viewModel::retry)
            else -> BocciaPanels.errorCard(message = stateHolder.value.errorMessage ?: stringResource(R.string.clubs_directory_error), onRetry = viewModel::retry)
        }
    }
}
