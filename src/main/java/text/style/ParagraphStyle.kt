package text.style

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

/**
 * Value type whose nine properties together define equality, hashing and the printed form. A
 * property added here must also be added to merge, equals, hashCode and toString.
 */
class ParagraphStyle(

    /**
     * Specifies the horizontal alignment of the paragraph.
     */
    val textAlign: TextAlign,

    /**
     * Specifies the direction of text flow.
     */
    val textDirection: TextDirection,

    /**
     * The line height of this paragraph; it must not be negative unless unspecified.
     */
    val lineHeight: TextUnit,

    /**
     * Indentation of the first and the rest lines in the paragraph.
     */
    val textIndent: TextIndent?,

    /**
     * Platform specific paragraph configuration.
     */
    val platformStyle: PlatformParagraphStyle?,

    /**
     * The configuration of how the spacing between lines should be calculated and placed.
     */
    val lineHeightStyle: LineHeightStyle?,

    /**
     * The line break strategy for text wrapping.
     */
    val lineBreak: LineBreak,

    /**
     * Determines whether hyphens may be used to break lines.
     */
    val hyphens: Hyphens,

    /**
     * Sets the text motion profile for an animated text.
     */
    @Suppress("CanBeParameter")
    val textMotion: TextMotion?
) {

    init {
        // The check is written as a negated ">= 0" so that a NaN value fails as well as a negative
        // one. Only Unspecified is exempt.
        if (lineHeight != TextUnit.Unspecified && !(lineHeight.value >= 0f)) {
            throw IllegalStateException("lineHeight can't be negative (${lineHeight.value})")
        }
    }

    /**
     * Returns this [ParagraphStyle] combined with [other], or this style when [other] is null.
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle {
        // Merging with null returns this same instance, not a copy.
        if (other == null) return this

        // Every property of other is passed on, including its nulls and unspecified values.
        return fastMerge(
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    /**
     * Compares the same nine properties that hashCode combines, so equal styles always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        if (textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        if (lineHeight != other.lineHeight) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textAlign.hashCode()
        result = 31 * result + textDirection.hashCode()
        result = 31 * result + lineHeight.hashCode()
        // Null nullable properties contribute 0 to the hash.
        result = 31 * result + (textIndent?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (lineHeightStyle?.hashCode() ?: 0)
        result = 31 * result + lineBreak.hashCode()
        result = 31 * result + hyphens.hashCode()
        result = 31 * result + (textMotion?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "ParagraphStyle(" +
            "textAlign=$textAlign, " +
            "textDirection=$textDirection, " +
            "lineHeight=$lineHeight, " +
            "textIndent=$textIndent, " +
            "platformStyle=$platformStyle, " +
            "lineHeightStyle=$lineHeightStyle, " +
            "lineBreak=$lineBreak, " +
            "hyphens=$hyphens, " +
            "textMotion=$textMotion" +
            ")"
    }
}
