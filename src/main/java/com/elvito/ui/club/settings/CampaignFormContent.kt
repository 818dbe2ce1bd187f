/*
 * Lays out the campaign edit form as a column of three text fields plus a status chip row. Each
 * one is bound two-way to a MutableState owned by the caller, so the caller can read the current
 * values at any time.
 */
package com.elvito.ui.club.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

@Composable
internal fun CampaignFormContent(
    titleState: MutableState<String>,
    goalState: MutableState<String>,
    needsState: MutableState<String>,
    statusState: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextField(value = titleState.value, onValueChange = { titleState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("Campaign Title") }, singleLine = true)
        // The number keyboard is only an input hint: the field still stores whatever text is
        // entered, so the goal can be non-numeric.
        TextField(value = goalState.value, onValueChange = { goalState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("Goal") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
        // Needs is the only multi-line field, shown at least three lines tall.
        TextField(value = needsState.value, onValueChange = { needsState.value = it }, modifier = Modifier.fillMaxWidth(), label = { Text("Needs") }, minLines = 3)
        // Status choices are the fixed strings draft, active and ended; choosing one overwrites
        // statusState.
        StatusChipRow(stringResource(R.string.club_campaign_status), statusState.value, listOf("draft", "active", "ended"), onSelect = { statusState.value = it })
    }
}
