/*
 * Shows a status string by passing it and the modifier to BocciaStatusPill.
 */
package com.elvito.ui.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elvito.ui.components.BocciaStatusPill

@Composable
fun StatusChip(
    status: String,
    modifier: Modifier = Modifier,
) {
    BocciaStatusPill(text = status, modifier = modifier)
}
