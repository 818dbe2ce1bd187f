/*
 * Immutable value pairing a language tag with a label resource id and a short display label.
 * Equality and hashing cover all three fields.
 */
package app.language;

public final class LanguageOption {
    public final String tag;
    public final int labelRes;
    public final String shortLabel;

    public LanguageOption(String tag, int labelRes, String shortLabel) {
        this.tag = tag;
        this.labelRes = labelRes;
        this.shortLabel = shortLabel;
    }

    @Override
    public String toString() {
        return "LanguageOption(tag=" + this.tag + ", labelRes=" + this.labelRes + ", shortLabel=" + this.shortLabel + ")";
    }

    @Override
    public int hashCode() {
        // Computes (tag.hashCode() * 31 + labelRes) * 31 + shortLabel.hashCode(), which keeps it
        // consistent with equals. A null tag or shortLabel makes hashCode and equals throw
        // NullPointerException.
        return this.shortLabel.hashCode() + (((Integer.hashCode(this.labelRes) + this.tag.hashCode() * 31) * 31));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageOption)) {
            return false;
        }
        LanguageOption languageOption = (LanguageOption) other;
        return this.tag.equals(languageOption.tag) && this.labelRes == languageOption.labelRes && this.shortLabel.equals(languageOption.shortLabel);
    }
}
