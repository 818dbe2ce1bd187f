/*
 * Lays out the manager form for a new dues policy: a title, a description, a frequency choice, an
 * amount and a submit button. The form keeps no state of its own. Each value comes in through the
 * constructor and each edit goes out through a callback, so the caller must feed the new value
 * back or the field will not change. Frequency is one of three fixed codes. A chip is marked
 * selected only when frequency equals its code exactly, so an empty or unknown value leaves no
 * chip selected.
 */
package com.elvito.ui.club.dues

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.elvito.R

internal class ManagerDuesCardContent(
    val title: String,
    val onTitleChange: (String) -> Unit,
    val description: String,
    val onDescriptionChange: (String) -> Unit,
    val amountText: String,
    val onAmountChange: (String) -> Unit,
    // Set while a request is running; the button is disabled then.
    val isSaving: Boolean,
    val onSubmit: () -> Unit,
    val frequency: String,
    val onFrequencyChange: (String) -> Unit
) {
    /**
     * Declared as an extension on ColumnScope, this can only be called from inside a Column's
     * content lambda, and it nests its own Column within that.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(stringResource(R.string.dues_manager_create), style = MaterialTheme.typography.titleMedium)
            // This field is controlled, so it always shows title. If onTitleChange does not lead
            // to a new title being passed in, the typed characters disappear on the next
            // recomposition.
            TextField(
                value = title,
                onValueChange = onTitleChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.dues_title_label)) },
                placeholder = { Text(stringResource(R.string.dues_title_hint)) },
                singleLine = true
            )
            // Unlike the title field, this one is not single-line, so Enter adds a newline. It
            // also starts two lines tall.
            TextField(
                value = description,
                onValueChange = onDescriptionChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.dues_desc_label)) },
                placeholder = { Text(stringResource(R.string.dues_desc_hint)) },
                minLines = 2
            )
            Text(stringResource(R.string.dues_frequency_label), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip sends a fixed code, not its label, so the stored frequency stays the
                // same whatever the display language.
                PolicyIntervalChip(label = stringResource(R.string.dues_once), selected = frequency == "one_time", onClick = {
                    onFrequencyChange("one_time")
                })
                PolicyIntervalChip(label = stringResource(R.string.dues_monthly), selected = frequency == "monthly", onClick = {
                    onFrequencyChange("monthly")
                })
                PolicyIntervalChip(label = stringResource(R.string.dues_yearly), selected = frequency == "yearly", onClick = {
                    onFrequencyChange("yearly")
                })
            }
            // KeyboardType.Decimal only picks the soft keyboard layout and does not filter input,
            // so amountText can still hold any text and is passed on as a string.
            TextField(
                value = amountText,
                onValueChange = onAmountChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.label_amount)) },
                placeholder = { Text(stringResource(R.string.payment_amount_hint)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true
            )
            // isSaving is true while a request runs, so the button is disabled and shows the saving
            // label then, and a second tap cannot start another request.
            Button(onClick = onSubmit, modifier = Modifier.fillMaxWidth(), enabled = !isSaving) {
                // The label switches along with enabled, so the text the user sees tells them why
                // the button does not respond.
                Text(stringResource(if (isSaving) R.string.dues_saving else R.string.dues_create_policy))
            }
        }
    }
}
