package com.elvito.ui.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

// Content of the ExposedDropdownMenuBox of DropdownField: a read-only field and its menu.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.DropdownFieldContent(
    description: String,
    value: String,
    label: String,
    expanded: MutableState<Boolean>,
    options: List<String>,
    onSelect: (String) -> Unit,
) {
    // The field is read-only, so only a menu item can change the value. The description is set
    // on the field itself, not merged from its children.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = Modifier
            .menuAnchor()
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { contentDescription = description },
        readOnly = true,
        label = { Text(label) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
    )

    // expanded.value is read during composition, so changing it recomposes this scope and opens
    // or closes the menu.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
    ) {
        // options and onSelect are passed in fresh on every pass rather than remembered here. Each
        // option is both the shown label and the reported value, in a fixed 48dp row.
        options.forEach { option ->
            DropdownMenuItem(
                text = { Text(option) },
                onClick = {
                    onSelect(option)
                    expanded.value = false
                },
                modifier = Modifier.height(48.dp),
            )
        }
    }
}
