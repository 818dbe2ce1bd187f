/*
 * Dagger module exposing a static isEnabled that always returns true.
 */
package app.ui.player;

@dagger.Module
public final class ErrorFeatureFlag {
    
    private ErrorFeatureFlag() {}
    
    public static boolean isEnabled() {
        return true;
    }
}
