/*
 * Renders the body of a domain status card as a padded, full-width column. A header row shows the
 * tinted icon and the status label, with an optional footer (filled into the status_updated_format
 * string) and an optional hint under it. Below the row come optional title, subtitle and caption
 * lines. Any null field is left out entirely, together with its spacing, so the card shrinks to
 * just the header when only the required values are given.
 */
package com.elvito.ui.club.domain

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * The icon, tint and statusLabel are always drawn. A null title, subtitle, caption, footer or hint
 * hides that line.
 */
internal class DomainStatusCard(val title: String?,
                       val subtitle: String?,
                       val caption: String?,
                       val icon: ImageVector,
                       val iconTint: Color,
                       val statusLabel: String,
                       val footer: String?,
                       val hint: String?) {
    /**
     * Because this is a Composable extension on ColumnScope, it can only be invoked with a
     * ColumnScope receiver, such as inside a parent Column's content. The body does not use that
     * receiver and lays out its own Column.
     */
    @Composable operator fun ColumnScope.invoke() {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = iconTint)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(
                        statusLabel,
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The footer is not shown as is: it becomes the argument of
                    // status_updated_format, so only the template's text with the value filled in
                    // appears under the label.
                    footer?.let {
                        Text(
                            stringResource(R.string.status_updated_format, it),
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    hint?.let {
                        Text(
                            it,
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
            // The 8dp spacer sits inside the let, so the gap appears only when the line does. With
            // title, subtitle and caption all null, the column ends right after the header row.
            title?.let {
                Spacer(Modifier.height(8.dp))
                Text(
                    stringResource(R.string.domain_label_format, it),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            subtitle?.let {
                Spacer(Modifier.height(8.dp))
                Text(
                    stringResource(R.string.club_short_format, it),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            caption?.let {
                Spacer(Modifier.height(8.dp))
                // Shown in the error color
                Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
