package app.club.email;

@I5.c_2
public final class FeatureFlags {
    private FeatureFlags() {}

    /**
     * Returns true unconditionally; there is no runtime switch here.
     */
    public static boolean isEnabled() {
        return true;
    }
}
