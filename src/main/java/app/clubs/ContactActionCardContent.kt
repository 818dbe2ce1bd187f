/*
 * Draws a contact action row inside a panel: an icon tinted with the theme's primary color, a
 * title over a muted subtitle, and a trailing text button that calls onClick. The button's label
 * comes from ClubPublicScreenLambdas.contactActionButtonContent, not from this class's fields.
 */
package app.clubs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Panel content of a contact action: icon, title with subtitle, and a button that runs [onClick]. */
internal class ContactActionCardContent(
    private val icon: ImageVector,
    private val onClick: () -> Unit,
    private val title: String,
    private val subtitle: String,
) {
    @Composable
    operator fun invoke(panelScope: ColumnScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the texts and the button.
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            // Weight 1 measures this column after the icon and button, so it takes only the width
            // they leave. A long title wraps inside that width and does not push the button out of
            // the row.
            Column(modifier = Modifier.weight(1.0f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            TextButton(onClick = onClick, content = ClubPublicScreenLambdas.contactActionButtonContent)
        }
    }
}
