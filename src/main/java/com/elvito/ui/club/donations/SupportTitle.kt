/*
 * Shows a one-line title that names the club and is cut off with an ellipsis when it is too long.
 */
package com.elvito.ui.club.donations

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun SupportTitle(
    state: State<DonateUiState>
) {
    // A clubName that is empty or only whitespace gives plain "Support", while "Rovers" gives
    // "Support Rovers".
    Text(
        if (state.value.clubName.isBlank()) {
            "Support"
        } else {
            "Support ${state.value.clubName}"
        },
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
