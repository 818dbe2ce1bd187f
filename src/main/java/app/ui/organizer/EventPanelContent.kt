/*
 * Builds panel content for an event or for one registration inside a BocciaPanelScope. The event
 * builder picks one of three branches from the event's status and slug. The two registration
 * builders draw the same name, start date, registration date and status pill, and offer cancelling
 * only for confirmed, pending or waitlisted statuses. They differ only in the cancel action: one
 * sets a caller-owned dialog flag, the other calls the given callback directly.
 */
package app.ui.organizer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pay.BocciaPanelScope
import app.ui.components.sectionHeader
import app.ui.components.statusPill
import app.util.formatDate
import app.util.parseDate
import com.elvito.R
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventRegistration

/**
 * Draft is tested before slug, so a draft that already has a slug still shows the publish button
 * and not the public link; a non-draft with a blank slug gets only the notice.
 */
@Composable
internal fun BocciaPanelScope.EventPanelContent(
    event: Event,
    actionBusy: Boolean,
    onPublish: () -> Unit,
    onView: () -> Unit,
) {
    val status = event.status
    val fillW = Modifier.fillMaxWidth()

    when {
        // ── DRAFT: publish to go live ──
        status?.equals("draft", ignoreCase = true) == true -> {
            Text(
                text     = stringResource(R.string.draft_description),
                style    = MaterialTheme.typography.bodyMedium,
                color    = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // Disabled while actionBusy is true, so taps are ignored until the caller clears the
            // flag.
            Button(
                onClick  = onPublish,
                modifier = fillW,
                enabled  = actionBusy.not(),
            ) { Text(stringResource(R.string.button_publish_event)) }
        }

        // ── Has a slug: public page link ──
        !event.slug.isBlank() -> {
            // The second argument is built from the slug, so a slug of spring-cup passes
            // "/event/spring-cup".
            sectionHeader(stringResource(R.string.section_public_page), "/event/${event.slug}")
            // Unlike publish, this button is not tied to actionBusy and stays clickable.
            OutlinedButton(onClick = onView, modifier = fillW) {
                Text(stringResource(R.string.button_view_public_page))
            }
        }

        // ── No slug — informational only ──
        else -> {
            Text(
                text  = stringResource(R.string.event_managed_on_web),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Tapping cancel only sets showCancelDialog to true; the caller owns that state and whatever
 * dialog reads it.
 */
@Composable
internal fun BocciaPanelScope.RegistrationPanelContent(
    reg: EventRegistration,
    eventTitle: String,
    cancelBusy: Boolean,
    showCancelDialog: MutableState<Boolean>,
) {
    // Event name, falling back to the given title
    Text(
        text     = reg.eventName ?: eventTitle,
        style    = MaterialTheme.typography.titleMedium,
    )

    // Event start date
    parseDate(reg.startDate, null)?.let { startDate ->
        Text(
            text  = startDate,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    // Registration date and status pill
    val registeredOn = formatDate(reg.registeredAt) ?: reg.registeredAt.take(10)
    // If formatDate returns null, the raw value's first ten characters are shown; a shorter raw
    // value is shown whole, since take does not throw.
    Text(
        text  = stringResource(R.string.registration_registered_on, registeredOn),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    statusPill(reg.status)

    // Cancel — only for active registrations
    val statusNorm = reg.status
    // Matching ignores case, so "Pending" also qualifies; any other status shows no cancel control
    // at all.
    if (statusNorm.equals("confirmed", ignoreCase = true) ||
        statusNorm.equals("pending", ignoreCase = true) ||
        statusNorm.equals("waitlisted", ignoreCase = true)) {
        // While a cancel is in progress, this text replaces the button, so it cannot be pressed
        // again.
        if (cancelBusy) {
            Text(
                text     = stringResource(R.string.registration_cancel_busy),
                style    = MaterialTheme.typography.bodyMedium,
                color    = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            // remember keeps one lambda instance across recompositions instead of making a new one
            // each time.
            val openCancelDialog = remember { { showCancelDialog.value = true } }
            TextButton(
                onClick = openCancelDialog,
            ) {
                Text(stringResource(R.string.registration_cancel_confirm_btn))
            }
        }
    }

}

/**
 * Same layout and status rules as RegistrationPanelContent, but the cancel button calls onCancel
 * directly, with no dialog flag in between.
 */
@Composable
internal fun BocciaPanelScope.RegistrationCardContent(
    reg: EventRegistration,
    eventTitle: String,
    cancelBusy: Boolean,
    onCancel: () -> Unit,
) {
    // Event name, falling back to the given title
    Text(
        text     = reg.eventName ?: eventTitle,
        style    = MaterialTheme.typography.titleMedium,
    )

    // Event start date
    parseDate(reg.startDate, null)?.let { startDate ->
        Text(
            text  = startDate,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }

    // Registration date and status pill
    val registeredOn = formatDate(reg.registeredAt) ?: reg.registeredAt.take(10)
    Text(
        text  = stringResource(R.string.registration_registered_on, registeredOn),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    statusPill(reg.status)

    // Cancel — only for active registrations
    val statusNorm = reg.status
    if (statusNorm.equals("confirmed", ignoreCase = true) ||
        statusNorm.equals("pending", ignoreCase = true) ||
        statusNorm.equals("waitlisted", ignoreCase = true)) {
        // cancelBusy hides the button here too, so onCancel cannot fire while a cancel is running.
        if (cancelBusy) {
            Text(
                text     = stringResource(R.string.registration_cancel_busy),
                style    = MaterialTheme.typography.bodyMedium,
                color    = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            TextButton(
                onClick = onCancel,
            ) {
                Text(stringResource(R.string.registration_cancel_confirm_btn))
            }
        }
    }

}
