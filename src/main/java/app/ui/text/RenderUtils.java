/*
 * Text drawing helpers. drawChildren paints a group's children stacked top to bottom on one
 * canvas, and applyAlpha maps a float opacity onto a TextPaint. falseState is a shared
 * ConstantState holding false.
 */
package app.ui.text;

import D0.n_2;

import android.text.TextPaint;

import c0.U_2;
import c0.p_2;
import c0.r_2;

import java.util.ArrayList;

public abstract class RenderUtils {
    public static final ConstantState falseState = new ConstantState(false);

    /**
     * Draws each child in turn and translates the canvas down by the child's height,
     * so the children form a vertical sequence.
     */
    public static final void drawChildren(
            n_2 group,
            r_2 canvas,
            p_2 paint,
            float alpha,
            U_2 shader,
            O0.j_2 shadow,
            e0.f_2 decoration,
            int blurRadius
    ) {
        ArrayList list = group.h;
        int size = list.size();

        for (int index = 0; index < size; index++) {
            D0.r_2 textGroupItem = (D0.r_2) list.get(index);
            textGroupItem.a_3.g(
                    canvas, paint, alpha, shader, shadow, decoration, blurRadius
            );
            // Translating by the child's height after drawing it makes the next child start where
            // this one ended. Afterwards the canvas stays shifted by the total height of all
            // children.
            canvas.h(0.0f, textGroupItem.a_3.b());
        }
    }

    /**
     * NaN leaves the paint unchanged. Other values are clamped to 0..1 and scaled to 0..255 with
     * rounding, e.g. 0.5 gives 128, -0.2 gives 0 and 1.7 gives 255.
     */
    public static final void applyAlpha(TextPaint paint, float f) {
        if (!Float.isNaN(f)) {
            float clamped = Math.max(0.0f, f);
            float clamped2 = Math.min(1.0f, clamped);
            paint.setAlpha(Math.round(clamped2 * 255.0f));
        }
    }
}
