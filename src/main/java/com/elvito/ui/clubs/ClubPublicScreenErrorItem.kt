/*
 * Builds a lazy-list item that shows the screen state's error, or "Failed to load club." when
 * error is null. The card's retry action is bound to the view model's retry.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.elvito.ui.components.BocciaErrorCard

fun clubPublicScreenErrorItem(
    viewModel: ClubPublicViewModel,
    state: State<ClubPublicUiState>,
): @Composable LazyItemScope.() -> Unit = {
    val message = state.value.error ?: "Failed to load club."
    BocciaErrorCard(message, viewModel::retry)
}
