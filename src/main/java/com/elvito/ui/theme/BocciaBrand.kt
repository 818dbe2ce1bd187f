/*
 * Gives screens brand-named color roles (hero gradient, accent, status, surfaces, text) that alias
 * the top-level palette colors, so a change in Color.kt carries through here unchanged.
 */
package com.elvito.ui.theme

object BocciaBrand {
    val heroGradientStart = Navy
    val heroGradientMiddle = Indigo
    val heroGradientEnd = NavyDark
    val accent = AccentRed
    val accentStrong = AccentRedDark
    val accentSoft = AccentRedSoft
    /**
     * The fully qualified names point at the top-level palette values declared in Color.kt.
     */
    val success = com.elvito.ui.theme.Success
    val successSoft = com.elvito.ui.theme.SuccessSoft
    /**
     * Pending states reuse the Warning amber pair.
     */
    val pending = com.elvito.ui.theme.Warning
    val pendingSoft = com.elvito.ui.theme.WarningSoft
    val surfaceMuted = com.elvito.ui.theme.SurfaceMuted
    val surfaceRaised = com.elvito.ui.theme.SurfaceRaised
    val border = com.elvito.ui.theme.BorderSubtle
    val contentStrong = TextPrimary
    val contentSecondary = TextSecondary
    val contentMuted = TextMuted
}
