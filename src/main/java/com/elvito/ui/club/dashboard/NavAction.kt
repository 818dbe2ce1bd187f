/*
 * Pairs an icon and label with the callback one navigation action runs.
 */
package com.elvito.ui.club.dashboard

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Private, so only code in this file can use it.
 */
private data class NavAction(val icon: ImageVector, val label: String, val onClick: () -> Unit)
