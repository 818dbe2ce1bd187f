/*
 * A non-instantiable module whose single check returns true unconditionally.
 */
package app.navigation2;

import dagger.Module;

@Module
public final class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }

    private FeatureToggles() {
    }
}
