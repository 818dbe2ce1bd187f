package app.club.settings;

@I5.c_2
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * Always true, so branches guarded by a false result never run.
     */
    public static boolean isEnabled() {
        return true;
    }
}
