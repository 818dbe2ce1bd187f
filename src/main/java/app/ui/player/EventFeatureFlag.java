/*
 * Dagger module with a static isEnabled that returns true every time.
 */
package app.ui.player;

@dagger.Module
public final class EventFeatureFlag {
    
    private EventFeatureFlag() {}
    
    public static boolean isEnabled() {
        return true;
    }
}
