/*
 * Reports a flag that is always on, and the class cannot be instantiated.
 */
package app.ui.screens;

import dagger.Module;

@Module
public final class FeatureToggles {
    private FeatureToggles() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
