/*
 * Dagger module with a private constructor. isEnabled unconditionally returns true.
 */
package app.club.settings;

@dagger.Module
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
