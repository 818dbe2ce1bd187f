/*
 * Lays out one checkbox row per ParticipationRole inside a FlowRow and sends each tap to the view
 * model's role toggle. No checked state is kept here: each row recomputes it from selectedRoles on
 * every recomposition, so the view model decides what is checked.
 */
package com.elvito.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Role checkbox options for participation role selection.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.RoleOptions(
    uiState: State<RegisterUiState>,
    viewModel: RegisterViewModel
) {
    // Rows follow the declaration order of the enum entries.
    ParticipationRole.entries.forEach { role ->
        val isChecked = uiState.value.selectedRoles.contains(role)
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {
                // Merged semantics make the row one accessible item, so a selected role labelled X
                // is announced as "X, selected".
                contentDescription = "${role.label}, ${if (isChecked) "selected" else "not selected"}"
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The callback drops the new checked value and passes only the role, and every
            // checkbox is disabled while isLoading is true.
            Checkbox(
                checked = isChecked,
                onCheckedChange = { viewModel.onRoleToggle(role) },
                modifier = Modifier.size(48.dp),
                enabled = !uiState.value.isLoading
            )
            Text(
                text = role.label,
                style = MaterialTheme.typography.bodyMedium
            )
            // The trailing 8dp gap separates this row from the next one in the flow.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
