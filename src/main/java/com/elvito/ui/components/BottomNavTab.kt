package com.elvito.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Equality compares all four fields, including the icon by ImageVector's own equals.
 */
data class BottomNavTab(val label: String, val icon: ImageVector, val route: String, val description: String)
