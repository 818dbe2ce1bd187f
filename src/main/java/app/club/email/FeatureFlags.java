/*
 * Dagger module that cannot be instantiated; isEnabled always returns true.
 */
package app.club.email;

@dagger.Module
public final class FeatureFlags {
    private FeatureFlags() {}

    public static boolean isEnabled() {
        return true;
    }
}
