/*
 * Defines the fifteen Material text styles, each with its own weight, size, letter spacing and
 * line height, then bundles them into BocciaTypography for ElviToTheme. No font family is set, so
 * text uses the default font.
 */
package com.elvito.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Display styles use negative letter spacing to tighten large type; 36 sp text on a 42 sp line
 * leaves 6 sp of leading.
 */
private val displayLarge = TextStyle(
    fontWeight    = FontWeight.ExtraBold,
    fontSize      = 36.sp,
    letterSpacing = (-0.6).sp,
    lineHeight    = 42.sp,
)

private val displayMedium = TextStyle(
    fontWeight    = FontWeight.ExtraBold,
    fontSize      = 32.sp,
    letterSpacing = (-0.4).sp,
    lineHeight    = 38.sp,
)

private val displaySmall = TextStyle(
    fontWeight    = FontWeight.Bold,
    fontSize      = 28.sp,
    letterSpacing = (-0.3).sp,
    lineHeight    = 34.sp,
)

/**
 * At 30 sp this headline is larger than displaySmall at 28 sp, so choose styles by role rather
 * than assuming display is always bigger.
 */
private val headlineLarge = TextStyle(
    fontWeight    = FontWeight.Bold,
    fontSize      = 30.sp,
    letterSpacing = (-0.3).sp,
    lineHeight    = 36.sp,
)

private val headlineMedium = TextStyle(
    fontWeight    = FontWeight.SemiBold,
    fontSize      = 26.sp,
    letterSpacing = (-0.2).sp,
    lineHeight    = 32.sp,
)

private val headlineSmall = TextStyle(
    fontWeight    = FontWeight.SemiBold,
    fontSize      = 22.sp,
    letterSpacing = 0.sp,
    lineHeight    = 28.sp,
)

/**
 * Matches headlineSmall's 22 sp size and 28 sp line height; only the weight-equal tracking
 * differs, -0.2 sp here against 0 sp.
 */
private val titleLarge = TextStyle(
    fontWeight    = FontWeight.SemiBold,
    fontSize      = 22.sp,
    letterSpacing = (-0.2).sp,
    lineHeight    = 28.sp,
)

private val titleMedium = TextStyle(
    fontWeight    = FontWeight.SemiBold,
    fontSize      = 18.sp,
    letterSpacing = 0.sp,
    lineHeight    = 24.sp,
)

private val titleSmall = TextStyle(
    fontWeight    = FontWeight.SemiBold,
    fontSize      = 16.sp,
    letterSpacing = 0.sp,
    lineHeight    = 22.sp,
)

/**
 * Body styles share Normal weight and 0.1 sp tracking; line height runs about 1.4 to 1.5 times the
 * size, for example 16 sp text on a 24 sp line.
 */
private val bodyLarge = TextStyle(
    fontWeight    = FontWeight.Normal,
    fontSize      = 16.sp,
    letterSpacing = 0.1.sp,
    lineHeight    = 24.sp,
)

private val bodyMedium = TextStyle(
    fontWeight    = FontWeight.Normal,
    fontSize      = 14.sp,
    letterSpacing = 0.1.sp,
    lineHeight    = 20.sp,
)

private val bodySmall = TextStyle(
    fontWeight    = FontWeight.Normal,
    fontSize      = 13.sp,
    letterSpacing = 0.1.sp,
    lineHeight    = 18.sp,
)

private val labelLarge = TextStyle(
    fontWeight    = FontWeight.SemiBold,
    fontSize      = 14.sp,
    letterSpacing = 0.1.sp,
    lineHeight    = 20.sp,
)

/**
 * Keeps the same 20 sp line height as labelLarge even though its text is 1 sp smaller.
 */
private val labelMedium = TextStyle(
    fontWeight    = FontWeight.SemiBold,
    fontSize      = 13.sp,
    letterSpacing = 0.2.sp,
    lineHeight    = 20.sp,
)

/**
 * The smallest style pairs Bold weight with the widest tracking in the scale, 0.35 sp at 12 sp.
 */
private val labelSmall = TextStyle(
    fontWeight    = FontWeight.Bold,
    fontSize      = 12.sp,
    letterSpacing = 0.35.sp,
    lineHeight    = 16.sp,
)

/**
 * Every Material slot is filled here, so no text role falls back to library defaults.
 */
val BocciaTypography = Typography(
    displayLarge = displayLarge,
    displayMedium = displayMedium,
    displaySmall = displaySmall,
    headlineLarge = headlineLarge,
    headlineMedium = headlineMedium,
    headlineSmall = headlineSmall,
    titleLarge = titleLarge,
    titleMedium = titleMedium,
    titleSmall = titleSmall,
    bodyLarge = bodyLarge,
    bodyMedium = bodyMedium,
    bodySmall = bodySmall,
    labelLarge = labelLarge,
    labelMedium = labelMedium,
    labelSmall = labelSmall,
)
