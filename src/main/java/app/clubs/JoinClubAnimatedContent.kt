package app.clubs

import S.a
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of the animated section of the join form: the volunteer specialty field. */
internal class JoinClubAnimatedContent(
    private val viewModel: ClubPublicViewModel,
    private val uiState: State<JoinClubUiState>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(12.dp))

            // Reading uiState.value during composition subscribes this content, so each edit the
            // callback writes back recomposes the field with the new text.
            val specialty: String = uiState.value.volunteerSpecialty
            // Keyed on viewModel, the callback stays the same instance across recompositions.
            // Index 3 writes volunteerSpecialty, the field read above.
            val onChange: (String) -> Unit = remember(viewModel) { JoinClubCallbackAdapter(3, viewModel) }
            a(
                value = specialty,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                label = JoinClubComposables.label,
                placeholder = JoinClubComposables.placeholder,
                singleLine = true,
            )
        }
    }
}
