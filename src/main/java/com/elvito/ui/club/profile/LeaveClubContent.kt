/*
 * Draws the leave-club section: an error-colored heading, a warning text and a full-width outlined
 * button with an error-colored border. The view model and a State of the profile UI state are
 * passed in at construction. The button's click handler is built from the view model, and the
 * button is disabled while isLeaving is true. LeaveClubButtonContent draws the button's label from
 * the same State.
 */
package com.elvito.ui.club.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

internal class LeaveClubContent(
    private val viewModel: ClubProfileViewModel,
    private val state: State<ClubProfileUiState>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Leave Club",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.semantics { heading() }
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = "Cancel your membership with this club. This will immediately " +
                    "revoke your access to the club dashboard and any club-specific email accounts.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(12.dp))
            OutlinedButton(
                onClick = remember(viewModel) { LeaveClubAction(viewModel) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.value.isLeaving,
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = MaterialTheme.colorScheme.error
                ),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.error)
            ) {
                // The State itself is passed, so the label reads its value in its own scope.
                LeaveClubButtonContent(state)
            }
        }
    }
}
