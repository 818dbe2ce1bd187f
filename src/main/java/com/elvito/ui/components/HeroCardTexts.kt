/*
 * Lays out one detail chip's text, a bold heading over a smaller faded line, with 12 dp horizontal
 * and 10 dp vertical padding.
 */
package com.elvito.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun HeroCardTexts(title : String, subtitle : String) {

    Column(
        Modifier.padding(12.dp, 10.dp)
    ) {
        // No colour is given here, so the heading uses the surrounding content colour, which the
        // hero card sets to onPrimary.
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // The second line sets onPrimary at 80% alpha itself instead of using the surrounding
        // content colour.
        Text(subtitle, color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f), style = MaterialTheme.typography.bodySmall)
    }
}
