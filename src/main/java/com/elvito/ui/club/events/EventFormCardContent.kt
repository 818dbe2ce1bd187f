/*
 * Renders the club event form from values the caller holds: the constructor takes each field's
 * current text together with its change callback, and invoke lays the fields out in a padded
 * column. Every edit is passed straight to its callback and nothing is stored here, so a field
 * only changes once the caller builds the card again with the new text. isPrimary picks the
 * heading and the confirm label. isLoading disables the confirm button and shows a saving label.
 */
package com.elvito.ui.club.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * All properties are read-only vals, so the form's state stays with the caller. A caller that
 * drops the callback results will see the fields keep their old text.
 */
class EventFormCardContent(
    val isPrimary : Boolean,
    val titleText : String,
    val onTitleChange : (String) -> Unit,
    val dateText : String,
    val onDateClick : (String) -> Unit,
    val locationText : String,
    val onLocationChange : (String) -> Unit,
    val priceText : String,
    val onPriceChange : (String) -> Unit,
    val capacityText : String,
    val onCapacityChange : (String) -> Unit,
    val startTimeText : String,
    val onStartTimeChange : (String) -> Unit,
    val endTimeText : String,
    val onEndTimeChange : (String) -> Unit,
    val descriptionText : String,
    val onDescriptionChange : (String) -> Unit,
    val extraText : String,
    val onExtraChange : (String) -> Unit,
    val onConfirm: () -> Unit,
    val isLoading: Boolean,
    val onCancel: () -> Unit
) {
    // Content of the event form card.
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The 16dp padding applies to the whole form, including the button row at the bottom.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // When isPrimary is true the heading uses club_events_edit. When it is false it uses
            // the create_club resource instead.
            val title = if (isPrimary) {
                stringResource(R.string.club_events_edit)
            } else {
                stringResource(R.string.create_club)
            }
            Text(title, style = MaterialTheme.typography.titleSmall)

            Spacer(Modifier.height(12.dp))

            OutlinedTextField(
                value = titleText,
                onValueChange = onTitleChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.event_name_label)) },
                placeholder = { Text("group club name") },
                singleLine = true
            )

            Spacer(Modifier.height(8.dp))

            // The dateText value and onDateClick callback go to EventTypeDropdown, and this card
            // passes them on unchanged.
            EventTypeDropdown(dateText, onDateClick)

            Spacer(Modifier.height(8.dp))

            OutlinedTextField(
                value = locationText,
                onValueChange = onLocationChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("location") },
                placeholder = { Text("where") },
                singleLine = true
            )

            Spacer(Modifier.height(8.dp))

            // Both fields use weight(1f), so they split the width left after the 8dp gap equally.
            // In a 328dp row each field gets 160dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Times are kept as free text. Nothing here parses or checks them, and hh:mm
                // appears only as a label hint.
                OutlinedTextField(
                    value = startTimeText,
                    onValueChange = onStartTimeChange,
                    modifier = Modifier.weight(1f),
                    label = { Text("start (hh:mm)") },
                    placeholder = { Text("14:00") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = endTimeText,
                    onValueChange = onEndTimeChange,
                    modifier = Modifier.weight(1f),
                    label = { Text("end (hh:mm)") },
                    placeholder = { Text("23:00") },
                    singleLine = true
                )
            }

            Spacer(Modifier.height(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The start-date field reads descriptionText and reports to onDescriptionChange.
                // The end-date field beside it uses extraText and onExtraChange.
                OutlinedTextField(
                    value = descriptionText,
                    onValueChange = onDescriptionChange,
                    modifier = Modifier.weight(1f),
                    label = { Text("start date (yyyy-mm-dd)") },
                    placeholder = { Text("2025-06-14") },
                    singleLine = true
                )
                OutlinedTextField(
                    value = extraText,
                    onValueChange = onExtraChange,
                    modifier = Modifier.weight(1f),
                    label = { Text("end date (optional)") },
                    placeholder = { Text("2025-06-14") },
                    singleLine = true
                )
            }

            Spacer(Modifier.height(8.dp))

            // This field is bound to priceText and onPriceChange under the description label. With
            // singleLine false it grows from 2 to 4 visible lines and scrolls past that.
            OutlinedTextField(
                value = priceText,
                onValueChange = onPriceChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.label_description)) },
                placeholder = { Text(stringResource(R.string.placeholder_description)) },
                singleLine = false,
                maxLines = 4,
                minLines = 2
            )

            Spacer(Modifier.height(8.dp))

            // The lambda forwards each value unchanged and applies no digit filter, so any text
            // typed here reaches onCapacityChange.
            OutlinedTextField(
                value = capacityText,
                onValueChange = { value -> onCapacityChange(value) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("max players (optional)") },
                placeholder = { Text("500") },
                singleLine = true
            )

            Spacer(Modifier.height(16.dp))

            // Arrangement.End pushes the buttons to the right edge, with cancel placed before
            // confirm.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Cancel has no enabled flag, so it stays active even while isLoading is true.
                TextButton(onClick = onCancel) {
                    Text(stringResource(R.string.button_cancel))
                }

                Spacer(Modifier.width(8.dp))

                // Setting enabled to !isLoading blocks repeat confirm taps for as long as the
                // caller reports a save in progress.
                Button(
                    onClick = onConfirm,
                    modifier = Modifier.height(48.dp),
                    enabled = !isLoading
                ) {
                    // The when checks isLoading before isPrimary, so the saving label wins. With
                    // isLoading true and isPrimary true the button shows button_saving, not
                    // button_confirm_event.
                    val txt = when {
                        isLoading -> stringResource(R.string.button_saving)
                        isPrimary -> stringResource(R.string.button_confirm_event)
                        else -> stringResource(R.string.action_create_event)
                    }
                    Text(txt)
                }
            }
        }
    }
}
