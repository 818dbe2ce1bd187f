/*
 * A leading-margin span that reserves no margin width. While drawing the margin of the layout's
 * last line, it shifts the canvas right when that line is ellipsized, by the sum of two offsets
 * from ComposeHelpers.
 */
package app.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.ui2.ComposeHelpers

class EllipsisMarginSpan : LeadingMarginSpan {
	override fun getLeadingMargin(first: Boolean): Int {
		return 0
	}

	override fun drawLeadingMargin(canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
		if ((layout == null) || (paint == null)) return

		val currentLine = layout.getLineForOffset(start)
		// Only the final line is handled; any other line returns without moving the canvas.
		if (currentLine != (layout.lineCount - 1)) return

		val ellipsisCount = layout.getEllipsisCount(currentLine)

		var shiftX = 0f
		if (ellipsisCount > 0) {
			val lineStart = ComposeHelpers.getEllipsisStartOffset(layout, currentLine, paint)
			val lineWidth = ComposeHelpers.getEllipsisEndOffset(layout, currentLine, paint)

			shiftX = lineStart + lineWidth
		}

		if (shiftX != 0f) {
			// A zero shift skips the translate.
			canvas!!.translate(shiftX, 0f)
		}
	}
}
