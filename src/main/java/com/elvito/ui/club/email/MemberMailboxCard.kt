/*
 * Renders one member row with a button for creating that member's mailbox. The text column shows a
 * title and an optional subtitle, and the button hands the member to onCreateMailbox. The card
 * holds no state and performs no network call itself.
 */
package com.elvito.ui.club.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.data.remote.dto.EmailMemberDto

@Composable
internal fun MemberMailboxCard(
    member: EmailMemberDto,
    onCreateMailbox: (EmailMemberDto) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all remaining width, so the button keeps its
            // natural size at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                // The title falls back from name to email, and then to the localized unknown text
                // when both are null.
                Text(
                    text = member.name ?: member.email ?: stringResource(R.string.unknown),
                    style = MaterialTheme.typography.titleSmall,
                )
                val subtitle = listOfNotNull(member.email, member.role).joinToString(" • ")
                if (subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // Passes the whole member back; the caller asks for the mailbox name and creates it.
            Button(onClick = { onCreateMailbox(member) }) {
                Text(stringResource(R.string.email_create_mailbox))
            }
        }
    }
}
