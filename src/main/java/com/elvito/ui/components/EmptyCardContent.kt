/*
 * Shows an empty-state block, stacked and centred horizontally with 12 dp between items: an icon
 * on a tinted rounded tile, a title, a wrapped subtitle and an optional button. Text and button
 * colours come from BocciaBrand, while the tile and icon tint come from the Material colour
 * scheme.
 */
package com.elvito.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elvito.ui.theme.BocciaBrand

/**
 * actionLabel and onAction are nullable independently, and passing only one of them hides the
 * button without raising an error.
 */
@Composable
internal fun EmptyCardContent(
    title: String,
    subtitle: String,
    actionLabel: String?,
    onAction: (() -> Unit)?,
    icon: ImageVector
) {
// A fraction of 1f spans the parent's full width, so horizontal centring is measured against that
// whole width.
Column(
modifier = Modifier.fillMaxWidth(fraction = 1f),
verticalArrangement = Arrangement.spacedBy(12.dp),
horizontalAlignment = Alignment.CenterHorizontally
) {
    // The icon has a null content description, so accessibility services skip it. The 16 dp
    // padding inside the surface sets how large the tinted tile is around the icon.
    Surface(
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.primaryContainer
    ) { Icon(icon, contentDescription = null, modifier = Modifier.padding(16.dp), tint = MaterialTheme.colorScheme.primary) }
    Text(title, color = BocciaBrand.contentStrong, style = MaterialTheme.typography.titleMedium)
    // Only the subtitle sets TextAlign.Center. Once it wraps, column centring positions the text
    // block as a whole, and this setting centres each line within that block.
    Text(
        subtitle,
        color = BocciaBrand.contentSecondary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
    // The action button is shown only when both a label and a handler are given
    if (actionLabel != null && onAction != null) {
        // White content on BocciaBrand.accent replaces the theme's default button colours.
        Button(
            onClick = onAction,
            colors = ButtonDefaults.buttonColors(containerColor = BocciaBrand.accent, contentColor = Color.White)
        ) { Text(actionLabel) }
    }
}
}
