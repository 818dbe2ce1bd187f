/*
 * Exposes a flag check that always reports enabled; instances cannot be created.
 */
package app.clubdashboard;

@dagger.Module
public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
