/*
 * Renders the volunteer specialty input inside the join-club form's animated section. It reads the
 * current text from the supplied state and sends each edit to the view model's change handler. The
 * field shows volunteerSpecialty from uiState, so typed text appears only after the view model
 * writes it back into that state.
 */
package com.elvito.ui.clubs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of the animated section of the join form: the volunteer specialty field. */
internal class JoinClubAnimatedContent(
    private val viewModel: JoinClubViewModel,
    private val uiState: State<JoinClubUiState>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The spacer leaves 12 dp between the animated section's top edge and the text field.
            Spacer(Modifier.height(12.dp))

            // Reading uiState.value during composition subscribes this content to the state, so it
            // recomposes with the new specialty after each change.
            val specialty: String = uiState.value.volunteerSpecialty
            // Keyed on viewModel, the callback stays the same instance across recompositions.
            val onChange: (String) -> Unit = remember(viewModel) { viewModel::onVolunteerSpecialtyChanged }
            OutlinedTextField(
                value = specialty,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Volunteer specialty") },
                placeholder = { Text("e.g. coaching, referee, transport") },
                singleLine = true,
            )
        }
    }
}
