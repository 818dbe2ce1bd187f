/*
 * Dagger module exposing a static isEnabled that returns true unconditionally.
 */
package app.ui.player;

@dagger.Module
public final class RegisterFeatureFlag {
    
    private RegisterFeatureFlag() {}
    
    public static boolean isEnabled() {
        return true;
    }
}
