/*
 * Renders the organizer and contact rows of an event as key-value lines, skipping any field that
 * is null or blank, and places a divider before a row only when some earlier row was drawn. The
 * e-mail and phone rows each add a button whose click handler is remembered per context and value.
 */
package app.eventdetail

import S.P1_2
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clubs.ContactAction
import app.ui.components.BocciaPanels
import com.elvito.R
import com.elvito.domain.model.Event

@Composable
internal fun ColumnScope.EventContactPanel(event: Event, context: Context) {
    // Blank strings are treated like null, so a whitespace-only organizer shows nothing and adds
    // no divider before later rows.
    val organizer = event.organizerOrganization?.takeIf { it.isNotBlank() }
    if (organizer != null) BocciaPanels.keyValueLine(stringResource(R.string.panel_organizer), organizer)
    val contactName = event.organizerName?.takeIf { it.isNotBlank() }
    if (contactName != null) {
        if (organizer != null) BocciaPanels.divider()
        BocciaPanels.keyValueLine(stringResource(R.string.panel_contact_name), contactName)
    }
    event.contactEmail?.takeIf { it.isNotBlank() }?.let { email ->
        if (organizer != null || contactName != null) BocciaPanels.divider()
        BocciaPanels.keyValueLine(stringResource(R.string.panel_email), email)
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            // azione 3: contatto via e-mail
            val onEmailClick = remember(context, email) { ContactAction(3, context, email) }
            P1_2.b(onEmailClick, null, false, null, null, null, null, null, null, emailButton, currentComposer, 805306368, 510)
        }
    }
    event.contactPhone?.takeIf { it.isNotBlank() }?.let { phone ->
        if (organizer != null || contactName != null || !event.contactEmail.isNullOrBlank()) BocciaPanels.divider()
        BocciaPanels.keyValueLine(stringResource(R.string.panel_phone), phone)
        // azione 4: contatto telefonico
        val onPhoneClick = remember(context, phone) { ContactAction(4, context, phone) }
        P1_2.h(onPhoneClick, null, false, null, null, null, null, null, null, phoneButton, currentComposer, 805306368, 510)
    }
}
