/*
 * Sets the theme's Material corner radii, growing from 10 dp at extraSmall to 36 dp at extraLarge;
 * components choose a size through MaterialTheme.shapes.
 */
package com.elvito.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val BocciaShapes = Shapes(
    extraSmall = RoundedCornerShape(10.dp),
    small      = RoundedCornerShape(14.dp),
    medium     = RoundedCornerShape(20.dp),
    large      = RoundedCornerShape(28.dp),
    extraLarge = RoundedCornerShape(36.dp),
)
