/*
 * Publishes a fixed table of twelve integer attribute ids as one public static array shared by
 * every reader.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {
        16842948,
        16842987,
        16842993,
        2130903541,
        2130903542,
        2130903543,
        2130903544,
        2130903545,
        2130903705,
        2130904031,
        2130904092,
        2130904103
    };
}
