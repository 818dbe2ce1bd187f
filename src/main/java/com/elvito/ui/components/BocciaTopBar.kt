/*
 * Draws a single-row top bar on a Surface: an optional back button or a fixed gap, a title taking
 * the remaining width, an optional subtitle, then caller-supplied trailing actions. The row sits
 * below the status-bar inset.
 */
package com.elvito.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * Reusable top app bar with optional back button, title, and optional subtitle.
 *
 * `actions` is a trailing content slot; leave the default empty lambda when the
 * screen has no trailing content.
 */
@Composable
fun BocciaTopBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    Surface(modifier = modifier) {
        val titleColor = MaterialTheme.colorScheme.onSurface
        // Height is applied after the status-bar padding, so the content area is 40dp and the
        // total height is 40dp plus the inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a handler, the back arrow is a 40dp IconButton; without one, a 12dp gap keeps
            // the title off the edge.
            if (onNavigationClick != null) {
                IconButton(
                    onClick = onNavigationClick,
                    Modifier.size(40.dp)
                ) {
                    // Drawn at 24dp inside the 40dp button, which leaves 8dp on each side.
                    Icon(
                        painter = painterResource(R.drawable.arrow_back),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            } else {
                Spacer(modifier = Modifier.width(12.dp))
            }
            // The Row measures weighted children last, so the title gets whatever width the button
            // or spacer, subtitle and actions leave. A title that does not fit is cut to one line
            // with an ellipsis.
            Text(text = title, style = MaterialTheme.typography.titleLarge, color = titleColor, overflow = TextOverflow.Ellipsis, maxLines = 1, modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp))
            // A null, empty or whitespace-only subtitle is skipped entirely, along with its 8dp
            // end padding; for example, " " fails isNotBlank and yields null.
            subtitle
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    Text(it, modifier = Modifier.padding(end = 8.dp), color = titleColor.copy(alpha = 0.8f), overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
                }
            // Actions run in this Row's scope, so they follow the subtitle and are vertically
            // centred within the 40dp height.
            actions()
        }
    }
}
