/*
 * Renders a 48 dp back-arrow icon button that passes each tap to the caller's callback, so the
 * navigation itself happens outside this composable.
 */
package com.elvito.ui.club.donations

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun BackButton(onNavigateBack: () -> Unit) {
    IconButton(
        onClick = onNavigateBack,
        modifier = Modifier.size(48.dp)
    ) {
        // The auto-mirrored arrow flips in right-to-left layouts, and "Back" is the label that
        // accessibility services read out.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
