/*
 * A span that either raises the baseline by a fraction of the ascent (mode 0) or adds to the text
 * skew (any other mode). It applies the same change when drawing and when measuring, so the layout
 * size matches what is drawn.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final float amount;
    public final int mode;

    public TextShiftSpan(float f, int i) {
        this.mode = i;
        this.amount = f;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // ascent() is negative, so a positive amount moves the baseline up. With ascent
                // -21 and amount 0.5, ceil(-10.5) gives -10.
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * this.amount));
                return;
            default:
                // The amount adds to any skew already on the paint rather than replacing it.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // This mirrors updateDrawState so that measured metrics match the drawn text.
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * this.amount));
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
        }
    }
}
