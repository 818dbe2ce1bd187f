/*
 * Builds the body of an exposed dropdown: a read-only outlined text field that anchors a menu of
 * key/label rows. The field's arrow icon and the menu's visibility both read one shared expanded
 * state, so they stay in step.
 */
package app.club.events

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * This is an extension on ExposedDropdownMenuBoxScope, so it can only be called inside that box,
 * which supplies menuAnchor and ExposedDropdownMenu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.ExposedDropdownContent(
    value: String,
    expanded: MutableState<Boolean>,
    items: List<Pair<String, String>>,
    onSelect: (String) -> Unit,
    label: (@Composable () -> Unit)? = null
) {
    // Typing is ignored, so the field shows only the value the caller passes in. A selection
    // changes the text only if onSelect leads the caller to supply a new value.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        label = label,
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        modifier = Modifier.fillMaxWidth().menuAnchor()
    )
    // A tap outside the menu clears expanded. The pair overload is used with fixedHeight left
    // false.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
    ) { DropdownMenuItems(items, onSelect, expanded) }
}
