/*
 * Reports the chat feature as switched on, with no runtime check.
 */
package app.chat;

@dagger.Module
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean getCHAT_ENABLED() {
        return true;
    }
}
