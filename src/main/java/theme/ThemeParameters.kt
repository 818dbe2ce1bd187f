package theme

import design.ThemeColors
import design.ThemeTypography

/**
 * Colors and typography used to build the app theme.
 */
data class ThemeParameters(
    val colors: ThemeColors?,
    val typography: ThemeTypography?
)
