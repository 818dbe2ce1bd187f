package app.ui.components

import androidx.compose.ui.graphics.painter.Painter

/**
 * Equality compares all four fields, including the icon by Painter's own equals.
 */
data class BottomNavTab(val label: String, val icon: Painter, val route: String, val description: String)
