/*
 * Holds one switch that always reports enabled, inside a Dagger module class that cannot be
 * instantiated.
 */
package app.club.events;

@dagger.Module
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
