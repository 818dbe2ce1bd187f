/*
 * Renders one DNS record as a compact block: a header row with the record type in a small tinted
 * card and a verification icon, then labelled name and value lines in monospace text. The record
 * is supplied once to the constructor, and the composable is an invoke operator declared on
 * ColumnScope, so it can only be called where a ColumnScope receiver is available, such as inside
 * another Column's content.
 */
package com.elvito.ui.club.domain

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.data.remote.dto.DnsRecordDto

/**
 * Holds the single record to display. Each composition reads type, verified, name and value
 * straight from this DTO; none of them is copied into Compose state.
 */
internal class DnsRecordCardLambda(
    private val dnsRecord: DnsRecordDto
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            // SpaceBetween pushes the type badge to the start and the status icon to the far end,
            // and CenterVertically lines the 20dp icon up with the badge text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Card(
                    shape = MaterialTheme.shapes.small,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.tertiaryContainer
                    )
                ) {
                    Text(
                        text = dnsRecord.type,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                }

                // Icon, label and tint are picked together so they always match. When verified is
                // true the row shows a check mark tinted primary with the verified string; when it
                // is false it shows a warning tinted with the error colour and the pending string.
                val (icon, text, color) = if (dnsRecord.verified) {
                    Triple(
                        Icons.Filled.CheckCircle,
                        stringResource(R.string.status_verified),
                        MaterialTheme.colorScheme.primary
                    )
                } else {
                    Triple(
                        Icons.Filled.Warning,
                        stringResource(R.string.status_pending),
                        MaterialTheme.colorScheme.error
                    )
                }

                // The status string is used only as contentDescription, so screen readers announce
                // it while nothing but the icon is drawn.
                Icon(
                    imageVector = icon,
                    contentDescription = text,
                    modifier = Modifier.size(20.dp),
                    tint = color
                )
            }

            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.record_name),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            // Names are capped at two lines and values, at 102, at three, with an ellipsis on
            // overflow.
            Text(
                text = dnsRecord.name,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall
            )

            // The 4dp gap is half the 8dp gap below the header, which keeps the name and value
            // pairs visually grouped.
            Spacer(Modifier.height(4.dp))

            Text(
                text = stringResource(R.string.record_value),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                text = dnsRecord.value,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
