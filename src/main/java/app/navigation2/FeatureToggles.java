package app.navigation2;

import I5.c_2;

@c_2
public final class FeatureToggles {
    /**
     * Always returns true, so any branch taken when disabled never runs.
     */
    public static boolean isEnabled() {
        return true;
    }

    private FeatureToggles() {
    }
}
