/*
 * Computes height constraints for text shown over a given number of lines. On first use it
 * measures a one-line and a two-line sample with the resolved paragraph style. It caches the
 * one-line height and the extra height each added line brings, then reuses both on every later
 * call.
 */
package ui.text.layout;

import D0.O;
import D0.u_2;

import I0.n_2;

import P0.l;

public final class ParagraphMeasurer {
    public static ParagraphMeasurer instance;
    public final l style;
    public final O resolver;
    public final P0.c_2 density;
    public final n_2 platformStyle;
    public final O paragraphStyle;
    public float lineHeightDelta;
    public float baseHeight;

    public ParagraphMeasurer(l layoutDirection, O textStyle, P0.c_2 fontResolver, n_2 density) {
        this.style = layoutDirection;
        this.resolver = textStyle;
        this.density = fontResolver;
        this.platformStyle = density;
        this.paragraphStyle = P4.b_2.L(textStyle, layoutDirection);
        // NaN marks both cached heights as not yet measured; measureLines fills them on its first
        // call.
        this.lineHeightDelta = Float.NaN;
        this.baseHeight = Float.NaN;
    }

    public final long measureLines(long constraints, int lines) {
        int minHeight;
        float lineHeight = baseHeight;
        float delta = lineHeightDelta;
        // Measure one- and two-line sample text once and cache the line height and per-line delta.
        if (Float.isNaN(lineHeight) || Float.isNaN(delta)) {
            String sampleText = MeasureDefaults.sampleText;
            // Both samples use the same constraint value, so the difference between the two
            // results is the height one extra line adds.
            long boundedConstraints = I3.g_2.c(0, 0, 15);
            P0.c_2 fontResolver = density;
            O textStyle = paragraphStyle;

            lineHeight = u_2.a(sampleText, textStyle, boundedConstraints, fontResolver, platformStyle, null, 1, 96).b();

            String doubleText = MeasureDefaults.doubleLineText;
            long doubleBoundedConstraints = I3.g_2.c(0, 0, 15);
            delta = u_2.a(doubleText, textStyle, doubleBoundedConstraints, fontResolver, platformStyle, null, 2, 96).b() - lineHeight;

            baseHeight = lineHeight;
            lineHeightDelta = delta;
        }
        // A single line keeps P0.a.i(constraints) as the minimum height instead of the cached
        // measurement.
        if (lines == 1) {
            minHeight = P0.a.i(constraints);
        }else {
            // n lines take the first line's height plus delta for each extra line, e.g. 20 and 18
            // with 3 lines give 56. The result is floored at 0, which matters for 0 or negative
            // lines, and capped at P0.a.g(constraints).
            int height = Math.round(lineHeight + delta * (lines - 1));
            if (height < 0) {
                height = 0;
            }
            minHeight = P0.a.g(constraints);
            if (height > minHeight) {
                height = minHeight;
            }
            minHeight = height;
        }
        int maxHeight = P0.a.g(constraints);
        return I3.g_2.b(P0.a.j(constraints), P0.a.h(constraints), minHeight, maxHeight);
    }

}
