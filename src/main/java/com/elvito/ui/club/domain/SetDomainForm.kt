/*
 * Shows a domain entry form made of a single-line text field bound to textState, a fixed hint text
 * and a full-width submit button. Typing writes straight into textState without calling
 * onTextChange. Only a button click hands the current text to onTextChange, so the callback
 * receives submitted values rather than each keystroke.
 */
package com.elvito.ui.club.domain

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

internal class SetDomainForm(val textState: MutableState<String>,
                      val readOnly: Boolean,
                      val onTextChange: (text: String) -> Unit) {
    @Composable
    operator fun ColumnScope.invoke() {
        val text = textState.value

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
        ) {
            OutlinedTextField(
                value = text,
                onValueChange = { textState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.domain_input_label)) },
                placeholder = { Text(stringResource(R.string.domain_input_placeholder)) },
                singleLine = true,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                stringResource(R.string.domain_hint),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(12.dp))
            // The button is disabled when the text is blank, such as empty or "   ", or when
            // readOnly is true. readOnly does not lock the text field itself, which stays
            // editable.
            val enabled = !(textState.value.isBlank() || readOnly)
            // The click reads textState.value at press time rather than the text captured during
            // composition, so the latest edit is what gets submitted.
            Button(onClick = { onTextChange(textState.value) },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = enabled) {
                Text(stringResource(R.string.domain_input_label), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
