package app.ui.screens;

import I5.c_2;

@c_2
public final class FeatureToggles {
    private FeatureToggles() {
    }

    /**
     * Always returns true, so callers never take a disabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
