/*
 * Draws a card for an empty event list: a fixed title from a string resource, the caller's message
 * centred below it, and an optional button. The button appears only when showAction is true and
 * onAction is non-null, so a null onAction hides it even when showAction is true. Its content
 * comes from a shared composable in ClubEventsComposables.
 */
package com.elvito.ui.club.events

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elvito.ui.club.events.ComposableSingletonsClubEventsScreen as ClubEventsComposables

@Composable
fun EmptyEventsCard(message: String, showAction: Boolean, onAction: (() -> Unit)?) {
    Card {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2131820876),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
            // 4dp separates title and message; the 12dp spacer before the button is added only
            // with the button, so a card without it has no trailing gap.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = message,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
            if (showAction && onAction != null) {
                Spacer(modifier = Modifier.height(12.dp))
                Button(onClick = onAction, content = ClubEventsComposables.actionButtonContent)
            }
        }
    }
}
