/*
 * Draws a chat message as padded body text followed, after a 2 dp gap, by a smaller time label at
 * 70% alpha, derived from createdAt.
 */
package com.elvito.ui.club.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elvito.domain.model.ChatMessage

/**
 * Chat message content inside a bubble.
 */
@Composable
internal fun ChatBubbleContent(
    message: ChatMessage,
    textColor: Color,
) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(
            text = message.content,
            color = textColor,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(2.dp))
        // Shows only the "HH:mm" part of an ISO timestamp
        val time = try {
            // Example: a createdAt ending in "T14:32:10.123Z" gives "14:32:10" before the dot,
            // then take(5) keeps "14:32"; without a dot, substringBefore keeps the whole tail
            // before trimming.
            if (message.createdAt.contains("T")) {
                message.createdAt
                    .substringAfter("T")
                    .substringBefore(".")
                    .take(5)
            } else {
                // A createdAt without a T is shown exactly as stored.
                message.createdAt
            }
        } catch (e: Exception) { message.createdAt }
        Text(
            text = time,
            color = textColor.copy(alpha = 0.7f),
            style = MaterialTheme.typography.labelSmall
        )
    }
}
