package app.ui.player;

@I5.c_2
public final class ProfileFeatureFlag {
    
    private ProfileFeatureFlag() {}
    
    /**
     * Always returns true, so callers never see this feature switched off.
     */
    public static boolean isEnabled() {
        return true;
    }
}
