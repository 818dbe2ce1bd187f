/*
 * Lays out one contact request as a padded column. The sender name comes first, then the sender
 * email, event, club, message and creation date, each shown only when present. Event and club go
 * through formatted string resources that take the name as their argument. The message and the
 * date are also left out when blank.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elvito.domain.model.CoachContactRequest

/** Content of the card showing one contact request sent to the coach. */
@Composable
fun ColumnScope.CoachRequestContent(
    request: CoachContactRequest,
    fallbackName: String
) {
    Column(modifier = Modifier.padding(16.dp)) {
        // A null fromName falls back to fallbackName, but a blank fromName is shown as it is,
        // unlike the message and createdAt checks below.
        Text(
            text = request.fromName ?: fallbackName,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        // Read into a local so the null check lets the compiler treat it as non-null. Email, event
        // and club are checked only for null, so an empty value still adds its spacer and an empty
        // line.
        val fromEmail = request.fromEmail
        if (fromEmail != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = fromEmail,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        val eventName = request.eventName
        if (eventName != null) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(2131821201, eventName),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        val clubName = request.clubName
        if (clubName != null) {
            // The club line sits 2dp under the event line, a smaller gap than the 4dp used before
            // the email and event lines.
            Spacer(Modifier.height(2.dp))
            Text(
                text = stringResource(2131821200, clubName),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // takeIf turns a blank message into null, so a null, empty or whitespace-only message
        // skips both the spacer and the text.
        val message = request.message?.takeIf { it.isNotBlank() }
        if (message != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Uses the same blank check as the message. For example, "2025-05-03T09:00:00Z" shows as
        // "2025-05-03", and text shorter than 10 characters is shown whole.
        val createdAt = request.createdAt?.takeIf { it.isNotBlank() }
        if (createdAt != null) {
            Spacer(Modifier.height(8.dp))
            // Only the first 10 characters (the date part) of the timestamp are shown
            Text(
                text = createdAt.take(10),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
