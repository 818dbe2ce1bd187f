/*
 * Extends Android's TextPaint with setters that take styling values and change the paint only when
 * a value differs from the last one applied, keeping that last value in a private field for the
 * comparison. Colour and brush share the shader: setColor2 and a null brush clear it, while a T_2
 * brush builds a shader lazily through a derived state and reuses it as long as brush and size
 * stay equal. Blend mode, shader and stroke settings go through nativePaint, which is created once
 * from this same paint.
 */
package app.ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.internal.util.k
import c0.M_2
import c0.P
import c0.T_2
import c0.U_2
import c0.X_2
import w3.p_2

class ComposeTextPaint internal constructor(
    safeFlags: Int
): TextPaint(safeFlags) {
    /**
     * The last applied values, compared by equality in the setters so that repeated calls with the
     * same value do nothing.
     */
    private var textDecoration: O0.j_2? = null
    private var blendMode: Int = 0
    private var shadow: U_2? = null

    // Brush, shader state and shader size are kept so that an equal brush and size
    // do not create the shader again
    private var brush: c0.p_2? = null
    private var shaderState: State<Shader?>? = null
    private var shaderSize: k? = null
    private var drawStyle: e0.f_2? = null

    /**
     * Filled on the first read of nativePaint and kept after that, so every setter works on the
     * same instance.
     */
    private var cachedNativePaint: p_2? = null
    internal val nativePaint: M_2
        get() = cachedNativePaint ?: p_2(this).also { cachedNativePaint = it }

    internal fun setBlendMode(blendMode: Int) {
        // An unchanged mode returns early, so the paint is touched only on a change.
        if (P.p(blendMode, this.blendMode)) return
        (nativePaint as p_2).e(blendMode)
        this.blendMode = blendMode
    }

    /**
     * A null brush clears all shader state, an X_2 brush becomes a plain colour with the alpha
     * applied, and a T_2 brush gets a shader that is rebuilt only when brush or size changed; any
     * other brush type is ignored.
     */
    internal fun setBrush(brush: c0.p_2?, size: Long, alpha: Float) {
        when {
            brush == null -> {
                // If we previously assigned a brush and then set it to null
                // we need to clean up the paint shader
                shaderState = null
                this.brush = null
                shaderSize = null
                shader = null
            }
            brush is X_2 -> setColor2(V5.s_2.i0(brush.a, alpha))
            brush is T_2 -> {
                // 9205357640488583168 is the packed value of an unspecified size
                if ((brush != this.brush || shaderSize?.let { k.a(it.a, size) } != true)
                    && size != 9205357640488583168L) {
                        this.brush = brush
                        shaderSize = k(size)
                        // derivedStateOf defers making the shader until its value is read, then
                        // caches it until the states it reads change.
                        shaderState = derivedStateOf(L0.d_2(0, size, brush))
                }
                (nativePaint as p_2).i(shaderState?.value)
                L0.i_2.b(this, alpha)
            }
        }
    }

    /**
     * Unlike the other setters there is no equality check: every specified colour is set and drops
     * any brush.
     */
    internal fun setColor2(color: Long) {
        // 16 is the unspecified color
        if (color != 16L) {
            setColor(P.G(color))
            // A color replaces any brush set before
            shaderState = null
            brush = null
            shaderSize = null
            shader = null
        }
    }

    internal fun setDrawStyle(drawStyle: e0.f_2?) {
        // A null style leaves the current one in place instead of resetting it.
        if (drawStyle == null) return
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            // Only two styles change the paint; any other draw style is recorded but has no
            // effect.
            when (drawStyle) {
                e0.h_2.a -> {
                    style = Paint.Style.FILL
                }
                is e0.i_2 -> {
                    (nativePaint as p_2).m(1)
                    (nativePaint as p_2).l(drawStyle.a_3)
                    ((nativePaint as p_2).b as Paint).strokeMiter = drawStyle.b
                    (nativePaint as p_2).k(drawStyle.d)
                    (nativePaint as p_2).j(drawStyle.c)
                    ((nativePaint as p_2).b as Paint).pathEffect = null
                }
            }
        }
    }

    internal fun setShadow(shadow: U_2?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            // Comparing with U_2.d chooses between clearing the layer and setting a new one.
            if (shadow == U_2.d) {
                clearShadowLayer()
            } else {
                with(shadow) {
                    setShadowLayer(
                        this.c.takeIf { it != 0.0f } ?: Float.MIN_VALUE,
                        b0.f_2.d(this.b),
                        b0.f_2.e(this.b),
                        P.G(this.a_3)
                    )
                }
            }
        }
    }

    internal fun setTextDecoration(decoration: O0.j_2?) {
        if (decoration == null) return
        if (textDecoration != decoration) {
            textDecoration = decoration
            // Bit 1 is underline, bit 2 is line-through
            val mask = decoration.a
            // Example: a mask of 3 sets both flags, 2 sets strike-through only, and 0 clears both.
            isUnderlineText =
                (mask or 1) == mask
            isStrikeThruText =
                (mask or 2) == mask
        }
    }
}
