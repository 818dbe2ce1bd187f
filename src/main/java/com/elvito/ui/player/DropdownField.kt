/*
 * Builds a labelled dropdown: DropdownField holds whether the menu is open and hands that state,
 * the options and the callback to DropdownFieldContent, which draws a read-only field and its
 * menu.
 */
package com.elvito.ui.player

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownField(
    label: String,
    value: String,
    options: List<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val expanded = remember { mutableStateOf(false) }
    // The label is formatted into this resource, and the result becomes the field's content
    // description.
    val description = stringResource(2131822166, label)
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = modifier,
    ) {
        DropdownFieldContent(description, value, label, expanded, options, onValueChange)
    }
}
