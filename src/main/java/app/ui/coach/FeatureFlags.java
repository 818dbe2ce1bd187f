/*
 * Dagger module whose only check, isEnabled, always returns true.
 */
package app.ui.coach;

@dagger.Module
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
