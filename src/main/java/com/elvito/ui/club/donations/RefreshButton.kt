/*
 * Draws a 48 dp refresh icon button that calls the view model's refresh on each tap.
 */
package com.elvito.ui.club.donations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because it is declared as a RowScope extension, it can only be called from within a Row's
 * content.
 */
@Composable
internal fun RowScope.RefreshButton(
    viewModel: DonateViewModel
) {
    // The bound reference hands the refresh method itself to onClick, with no lambda around it.
    IconButton(
        onClick = viewModel::refresh,
        modifier = Modifier.size(48.dp)
    ) {
        Icon(
            Icons.Default.Refresh,
            contentDescription = "Refresh"
        )
    }
}
