package app.chat;

@I5.c_2
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * Always returns true; there is no runtime switch here.
     */
    public static boolean getCHAT_ENABLED() {
        return true;
    }
}
