/*
 * Renders Material 3 dropdown menu rows in two overloads: one for key/label pairs and one for
 * plain strings. Each row calls onSelect and then sets the caller's shared expanded state to
 * false, so any pick also closes the menu that owns that state.
 */
package app.club.events

import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Each item reports its key and closes the menu.
@Composable
fun DropdownMenuItems(
    items: List<Pair<String, String>>,
    onSelect: (String) -> Unit,
    expanded: MutableState<Boolean>,
    fixedHeight: Boolean = false
) {
    // Each pair is destructured as (key, label), and only the label is shown. Two pairs with equal
    // labels look identical but report different keys. Rows get the 48.dp height only when
    // fixedHeight is true.
    items.forEach { (key, value) ->
        DropdownMenuItem(
            text = { Text(value) },
            onClick = {
                onSelect(key)
                expanded.value = false
            },
            modifier = if (fixedHeight) Modifier.height(48.dp) else Modifier
        )
    }
}

/**
 * In this overload the shown text is also the value passed to onSelect, and every row has the
 * fixed 48.dp height.
 */
@Composable
fun DropdownMenuItems(
    items: List<String>,
    onSelect: (String) -> Unit,
    expanded: MutableState<Boolean>
) {
    items.forEach { value ->
        DropdownMenuItem(
            text = { Text(value) },
            onClick = {
                onSelect(value)
                expanded.value = false
            },
            modifier = Modifier.height(48.dp)
        )
    }
}
