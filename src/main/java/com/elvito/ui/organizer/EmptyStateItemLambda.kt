/*
 * Builds a placeholder lazy list item: a centered column inside a full-width, 32dp-padded box,
 * with a 48dp star icon above the organizer_events_empty_summary text. Both are drawn in
 * onSurfaceVariant.
 */
package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * A single shared lambda instance held on an object. Its LazyItemScope receiver matches the
 * content parameter of a lazy list item, so it can be passed there unchanged.
 */
object EmptyStateItemLambda {
    // Lazy list item shown when the organizer has no events
    val content: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The star is decorative: with contentDescription null, accessibility services
                // read only the summary text.
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // An 8dp spacer is the only gap between icon and text, because the column adds no
                // spacing of its own.
                Spacer(Modifier.height(8.dp))
                // stringResource resolves the text during composition from the current resources,
                // and the typography and colour come from the enclosing MaterialTheme.
                Text(
                    text = stringResource(R.string.organizer_events_empty_summary),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
