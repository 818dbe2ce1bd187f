package com.elvito.ui.coach

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A [PairDropdownField] whose options are their own labels. */
@Composable
fun SimpleDropdownField(
    label: String,
    value: String,
    options: List<String>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    PairDropdownField(label, value, options.map { it to it }, onValueChange, modifier)
}
