/*
 * Defines the app's fixed color palette as top-level Compose colors written as 0xAARRGGBB
 * literals, each with a fully opaque alpha byte. Theme.kt maps these onto Material color roles,
 * and BocciaBrand gives them brand role names.
 */
package com.elvito.ui.theme

import androidx.compose.ui.graphics.Color

// ── Core palette ──────────────────────────────────────────────────────────────
val White = Color(0xFFFFFFFF)

val Navy            = Color(0xFF1E3A5F)     // global primary
val NavyDark        = Color(0xFF152C47)
/**
 * Each Soft value is a light tint that the theme uses as a container fill, with its darker partner
 * as the content color on top.
 */
val NavySoft        = Color(0xFFD8E5F6)
val Indigo          = Color(0xFF2C5282)
val IndigoSoft      = Color(0xFFD8E6F6)
val AccentRed       = Color(0xFFC0392B)
val AccentRedDark   = Color(0xFFA93226)
val AccentRedSoft   = Color(0xFFFCE4E1)

val Background      = Color(0xFFF8FAFC)     // Ice — soft neutral shell
val Surface         = Color(0xFFFFFFFF)
val SurfaceMuted    = Color(0xFFF1F5F9)
/**
 * SurfaceRaised has the same value as BorderSubtle; the theme uses them as outlineVariant and
 * outline.
 */
val SurfaceRaised   = Color(0xFFE2E8F0)

val TextPrimary     = Color(0xFF0F172A)     // Ink
val TextSecondary   = Color(0xFF475569)     // Slate
val TextMuted       = Color(0xFF64748B)
val BorderSubtle    = Color(0xFFE2E8F0)

val Error           = Color(0xFFDC2626)
val ErrorSoft       = Color(0xFFFEE2E2)
val Success         = Color(0xFF15803D)     // Forest
val SuccessSoft     = Color(0xFFDCFCE7)
val Warning         = Color(0xFFB45309)     // Amber
val WarningSoft     = Color(0xFFFEF3C7)
