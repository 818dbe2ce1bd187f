/*
 * Dagger module whose static isEnabled returns true on every call.
 */
package app.ui.player;

@dagger.Module
public final class SettingsFeatureFlag {
    
    private SettingsFeatureFlag() {}
    
    public static boolean isEnabled() {
        return true;
    }
}
