/*
 * Wraps a Compose Brush and an alpha as a Style with value equality.
 */
package ui.brush

import androidx.compose.ui.graphics.Brush

class BrushStyle(
    override val brush: Brush,
    override val alpha: Float
) : Style {

    /**
     * Read from ColorUtils.index on each access, not stored per instance.
     */
    override val size: Long
        get() = ColorUtils.index

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        return if (!brush.equals(other.brush)) {
            // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with hashCode.
            false
        } else alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        return alpha.hashCode() + brush.hashCode() * 31
    }

    override fun toString(): String {
        return ComposeHelper.appendFloatAndClose(
            StringBuilder("BrushStyle(value=").append(brush).append(", alpha="),
            alpha,
            ')'
        )
    }
}
