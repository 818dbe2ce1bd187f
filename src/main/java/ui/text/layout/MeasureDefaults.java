/*
 * Sample strings for line measurement: ten H characters, and that text twice joined by a newline.
 */
package ui.text.layout;



public abstract class MeasureDefaults {
    public static final String sampleText = kotlin.text.StringsKt.repeat("H", 10);
    public static final String doubleLineText = MeasureDefaults.sampleText + "\n" + MeasureDefaults.sampleText;
}
