/*
 * Renders one checkbox row per UserRole entry, checked when the role is in selectedRoles. Tapping
 * a row calls toggleRole on the view model, and every checkbox is disabled while isLoading is
 * true.
 */
package app.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun FlowRowScope.RoleChipsContent(
    uiState: androidx.compose.runtime.State<RegisterUiState>,
    viewModel: AuthStateViewModel
) {
    UserRole.entries.forEach { role ->
        val isSelected = uiState.value.selectedRoles.contains(role)
        // The resolved label is both the visible text and the merged accessibility description of
        // the row.
        val description = stringResource(role.labelRes)
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {
                contentDescription = description
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The new checked value is ignored and the view model is asked to toggle, so the box
            // changes only after selectedRoles changes.
            Checkbox(
                checked = isSelected,
                onCheckedChange = { viewModel.toggleRole(role) },
                modifier = Modifier.size(48.dp),
                enabled = !uiState.value.isLoading
            )
            Text(
                text = description,
                style = MaterialTheme.typography.bodyMedium
            )
            // The trailing gap separates this row from the next one placed by the flow row.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
