package ui.text.layout;

import q6.q_2;

public abstract class MeasureDefaults {
    public static final String sampleText = q_2.P(10, "H");
    /**
     * Two copies of the sample joined by a newline, so measuring it gives a two-line height.
     */
    public static final String doubleLineText = MeasureDefaults.sampleText + "\n" + MeasureDefaults.sampleText;
}
