/*
 * Draws the inside of a button row from a shared form state. It shows a small spinner and gap
 * while a save is running. The label is "Save Changes" in edit mode and "Create Event" otherwise.
 */
package com.elvito.ui.organizer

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

// Content of the save button.
internal class SaveButtonContent(
    private val state: State<OrganizerEventFormUiState>
) {
    @Composable
    fun RowScope.Content() {
        // The State is read on each recomposition, so the spinner comes and goes as isSaving
        // changes.
        if (state.value.isSaving) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp
            )
            Spacer(Modifier.width(8.dp))
        }
        Text(if (state.value.isEditMode) "Save Changes" else "Create Event")
    }
}
