/*
 * Renders the submit button's row content from a shared UI state, putting a small progress spinner
 * ahead of the fixed label while a submission is in progress.
 */
package com.elvito.ui.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Submit button label, with a progress spinner while submitting */
internal class SubmitButtonContent(
    private val state: State<EventRegisterUiState>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Reading state.value during composition makes this content recompose whenever
        // isSubmitting changes.
        if (state.value.isSubmitting) {
            CircularProgressIndicator(
              modifier = Modifier.size(20.dp),
              color = MaterialTheme.colorScheme.onPrimary,
              strokeWidth = 2.dp,
            )
            // The gap exists only alongside the spinner, so when idle the label is drawn alone
            // with no leading space.
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = "Submit Registration")
    }
}
