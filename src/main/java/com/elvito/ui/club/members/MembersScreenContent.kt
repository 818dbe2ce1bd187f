/*
 * Renders the members screen body from a State of MembersUiState, checking three branches in
 * order: a centred spinner while loading, an error message with a retry button, or a LazyColumn of
 * members. The retry button calls the view model's refresh. The list content is built by
 * MembersListContent from a header text chosen from the club name, and is remembered so it is
 * rebuilt only when its inputs change.
 */
package com.elvito.ui.club.members

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Context
import com.elvito.R

class MembersScreenContent(
    val emptyMessage: String,
    val countFormat: String,
    val uiState: State<MembersUiState>,
    val context: Context,
    val viewModel: MembersViewModel,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val paddingValues2 = paddingValues
        // Loading is checked first, so an error from an earlier attempt stays hidden while a
        // reload runs.
        if (uiState.value.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues2),
                contentAlignment = Alignment.Center,
            ) { CircularProgressIndicator() }
        } else {
            val error = uiState.value.error
            if (error != null) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(paddingValues2),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier,
                    ) {
                        val s = stringResource(R.string.common_unknown_error)
                        val str = uiState.value.error
                        // Falls back to the common unknown-error string if error is null by the
                        // time this line reads it.
                        val str2: String = str ?: s
                        val error2 = MaterialTheme.colorScheme
                        val colorScheme = error2.error
                        val typography = MaterialTheme.typography
                        val bodyLarge = typography.bodyLarge
                        Text(
                            text = str2,
                            color = colorScheme,
                            style = bodyLarge,
                        )
                        Spacer(
                            modifier = Modifier.height(12.dp),
                        )
                        // Remembering the method reference keeps one lambda instance for this
                        // viewModel across recompositions.
                        val fab = remember(viewModel) { viewModel::refresh }
                        Button(
                            onClick = fab,
                            content = RetryButtonContent,
                        )
                    }
                }
            } else {
                val clubName = uiState.value.clubName
                // A blank club name uses emptyMessage; otherwise the name fills countFormat, e.g.
                // "%s members" with "Chess" gives "Chess members", formatted in the default
                // locale.
                val emptyStateText: String = if (clubName.isBlank())
                    this@MembersScreenContent.emptyMessage
                else
                    String.format(this@MembersScreenContent.countFormat, uiState.value.clubName)
                // The content lambda is keyed on the header text, state holder, context and view
                // model; since uiState is the State object, not its value, list changes are still
                // read inside.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(paddingValues),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(
                        emptyStateText,
                        uiState,
                        context,
                        viewModel,
                    ) { MembersListContent(emptyStateText, uiState, context, viewModel) },
                )
            }
        }
    }
}
