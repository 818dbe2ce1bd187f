/*
 * Text span that applies an alpha and a shader to the TextPaint on each draw-state update. The
 * shader is a derived state built by ShaderFactory over this span.
 */
package app.text2

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.lambda.ShaderFactory
import app.ui.text.RenderUtils
import app.internal.util.k
import c0.T_2

class BrushSpan(@JvmField val brush: T_2, @JvmField val alpha: Float) : CharacterStyle(), UpdateAppearance {
    // Packed size with both dimensions set to NaN
    @JvmField val sizeState = mutableStateOf(k(9205357640488583168L))
    /**
     * derivedStateOf caches the value and recomputes only when state read inside it changes.
     */
    @JvmField val shader = derivedStateOf(ShaderFactory(this, 22))

    override fun updateDrawState(tp: TextPaint) {
        tp.apply {
            RenderUtils.applyAlpha(this, alpha)
            // The value is cast to Shader?, so a null result clears the paint's shader.
            this.shader = this@BrushSpan.shader.value as Shader?
        }
    }
}
