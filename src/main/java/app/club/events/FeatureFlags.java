package app.club.events;

@I5.c_2
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * Always true, so every caller takes the enabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
