/*
 * Text span that copies a draw style onto the TextPaint. h_2.a switches the paint to fill. An i_2
 * switches it to stroke and copies its width, miter limit, join and cap. Any other style value
 * leaves the paint as it was.
 */
package app.text2

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import c0.P
import e0.f_2
import e0.h_2
import e0.i_2

class DrawStyleSpan(@JvmField val style: f_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        // A null TextPaint makes the update do nothing.
        tp?.apply {
            when (val drawStyle = this@DrawStyleSpan.style) {
                h_2.a -> {
                    this.style = Paint.Style.FILL
                }
                is i_2 -> {
                    this.style = Paint.Style.STROKE
                    strokeWidth = drawStyle.a_3
                    strokeMiter = drawStyle.b
                    val join = drawStyle.d
                    strokeJoin = when {
                        // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code
                        // falls back to MITER.
                        P.t(join, 0) -> Paint.Join.MITER
                        P.t(join, 1) -> Paint.Join.ROUND
                        P.t(join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    val cap = drawStyle.c
                    strokeCap = when {
                        // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other code
                        // falls back to BUTT.
                        P.s(cap, 0) -> Paint.Cap.BUTT
                        P.s(cap, 1) -> Paint.Cap.ROUND
                        P.s(cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Any path effect already on the paint is dropped for stroked text.
                    pathEffect = null
                }
            }
        }
    }
}
