/*
 * Shows one event registration as a card. Its header holds the name, email, status chip and an
 * arrow. Tapping the header only calls onClick, because the caller owns the expanded flag and
 * passes it back in. When expanded, an animated section lists each optional detail that has a
 * value, then the registration id, and then a status control. That control is either a spinner or
 * a dropdown that reports the chosen status through onStatusChange. The card never changes the
 * registration itself: a new status appears only when the caller supplies an updated registration.
 */
package com.elvito.ui.organizer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.domain.model.EventRegistration
import com.elvito.ui.player.StatusChip

/**
 * activeText and inactiveText are the arrow's content descriptions for the expanded and collapsed
 * states, and isUpdating switches the status control to a spinner.
 */
@Composable
internal fun RegistrationCard(
    onClick: () -> Unit,
    expanded: Boolean,
    registration: EventRegistration,
    activeText: String,
    inactiveText: String,
    isUpdating: Boolean,
    onStatusChange: (String) -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Header row toggles the expanded details
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .semantics { role = Role.Button },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the name and email column take all width left over, which keeps
                // the chip and arrow pinned to the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text("${registration.firstName} ${registration.lastName}", style = MaterialTheme.typography.titleSmall)
                    Text(
                        registration.email,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    StatusChip(status = registration.status)
                    Spacer(modifier = Modifier.width(4.dp))
                    // Both the arrow direction and its spoken description follow expanded, so
                    // screen readers report the same state that is drawn.
                    Icon(
                        if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                        if (expanded) activeText else inactiveText,
                        Modifier.size(24.dp)
                    )
                }
            }
            // The details expand and shrink vertically; once the exit animation ends they leave
            // the composition.
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Column {
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 12.dp),
                        color = MaterialTheme.colorScheme.outlineVariant
                    )
                    val phone = registration.phone
                    // isNullOrBlank skips a detail row for a null, empty or whitespace-only value,
                    // and the same test applies to club, dietary, emergency contact and notes.
                    if (!phone.isNullOrBlank()) {
                        DetailRow(stringResource(R.string.phone_label), phone)
                    }
                    val classification = registration.classification
                    // Classification is only checked for null, so a non-null value produces a row
                    // even when it is blank.
                    if (classification != null) {
                        DetailRow(stringResource(R.string.classification_title), classification)
                    }
                    val clubName = registration.clubName
                    if (!clubName.isNullOrBlank()) {
                        DetailRow(stringResource(R.string.club_label), clubName)
                    }
                    val dietaryRestrictions = registration.dietaryRestrictions
                    if (!dietaryRestrictions.isNullOrBlank()) {
                        DetailRow(stringResource(R.string.dietary_label), dietaryRestrictions)
                    }
                    val emergencyContact = registration.emergencyContact
                    if (!emergencyContact.isNullOrBlank()) {
                        DetailRow(stringResource(R.string.emergency_contact_label), emergencyContact)
                    }
                    val notes = registration.notes
                    if (!notes.isNullOrBlank()) {
                        DetailRow(stringResource(R.string.notes_label), notes)
                    }
                    if (registration.registeredAt.isNotBlank()) {
                        // take(10) shows at most the first ten characters: a 25-character value
                        // shows its first 10, and a shorter value shows in full.
                        DetailRow(stringResource(R.string.registered_label), registration.registeredAt.take(10))
                    }
                    // The id row has no condition and appears on every expanded card.
                    DetailRow(stringResource(R.string.registration_id_label), registration.id)
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        stringResource(R.string.status_label),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // While isUpdating is true, a spinner with an accessible label takes the
                    // place of the status dropdown, so the status cannot be changed until it is
                    // false.
                    if (isUpdating) {
                        // The label is resolved here because stringResource is composable and
                        // cannot be called inside the non-composable semantics lambda.
                        val text = stringResource(R.string.actions_label)
                        CircularProgressIndicator(modifier = Modifier.size(24.dp).semantics { contentDescription = text })
                    } else {
                        // The dropdown starts from the registration's current status and passes
                        // the selected value straight to onStatusChange.
                        StatusDropdown(currentStatus = registration.status, onStatusChange = onStatusChange)
                    }
                }
            }
        }
    }
}
