/*
 * Wraps a back-navigation callback in an object that is itself a composable lambda, so it can fill
 * any slot expecting one.
 */
package com.elvito.ui.events

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Navigate back button */
internal class NavigateBackButton(
    private val onNavigateBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Clicking runs the stored callback directly; the button is fixed at 48 dp square, and the
        // auto-mirrored arrow flips in right-to-left layouts.
        IconButton(
          onClick = onNavigateBack,
          modifier = Modifier.size(48.dp),
          content = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") },
        )
    }
}
