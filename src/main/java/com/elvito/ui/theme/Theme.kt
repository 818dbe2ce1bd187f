/*
 * Builds the app's color scheme from the palette and wraps content in MaterialTheme with that
 * scheme, the custom typography and the custom shapes, so every descendant reads them through
 * MaterialTheme. ElviToTheme always passes the light scheme, whatever the system dark-mode
 * setting.
 */
package com.elvito.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Roles not set here keep lightColorScheme's defaults. Tertiary reuses the success green, so
 * tertiary-colored components look like success states.
 */
private val LightColorScheme = lightColorScheme(
    primary              = Navy,
    onPrimary            = White,
    primaryContainer     = NavySoft,
    onPrimaryContainer   = NavyDark,
    secondary            = Indigo,
    onSecondary          = White,
    secondaryContainer   = IndigoSoft,
    onSecondaryContainer = NavyDark,
    tertiary             = Success,
    onTertiary           = White,
    tertiaryContainer    = SuccessSoft,
    onTertiaryContainer  = Success,
    background           = Background,
    onBackground         = TextPrimary,
    surface              = Surface,
    onSurface            = TextPrimary,
    surfaceVariant       = SurfaceMuted,
    onSurfaceVariant     = TextSecondary,
    outline              = BorderSubtle,
    outlineVariant       = SurfaceRaised,
    error                = Error,
    onError              = White,
    errorContainer       = ErrorSoft,
    onErrorContainer     = Error,
)

/**
 * Wrap each screen's root in this; composables outside it see Material defaults instead of these
 * colors, fonts and shapes.
 */
@Composable
fun ElviToTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = LightColorScheme,
        typography  = BocciaTypography,
        shapes      = BocciaShapes,
        content     = content,
    )
}
