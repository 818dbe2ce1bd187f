package com.elvito.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elvito.ui.theme.BocciaBrand

/**
 * Card content of an action tile: an icon surface, a title and subtitle column and an optional badge.
 * [description] is the badge text.
 */
@Composable
internal fun ActionTileContent(
    selected: Boolean,
    description: String?,
    icon: ImageVector?,
    title: String,
    subtitle: String?,
) {
    Row(
        modifier = Modifier.padding(18.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            // A selected tile uses the accent color at 12% alpha. An unselected tile uses the
            // theme color.
            Surface(
                shape = MaterialTheme.shapes.small,
                color = if (selected) BocciaBrand.accent.copy(alpha = 0.12f) else MaterialTheme.colorScheme.primaryContainer
            ) {
                // No content description is passed for the icon, and its tint depends on
                // selected.
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.padding(12.dp),
                    tint = if (selected) BocciaBrand.accent else MaterialTheme.colorScheme.primary
                )
            }
        }
        // The badge that follows is a sibling of the column inside the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = BocciaBrand.contentStrong,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            if (subtitle != null) {
                Text(subtitle, color = BocciaBrand.contentSecondary, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // The badge is only shown for a non-blank description.
        if (!description.isNullOrBlank()) {
            BocciaStatusPill(text = description)
        }
    }
}
