package app.ui.coach;

/**
 * Private constructor means this class is only used through its static method.
 */
@I5.c_2
public final class TournamentFlags {
    private TournamentFlags() {
    }

    /**
     * Always returns true, so callers never see a disabled path.
     */
    public static boolean isEnabled() {
        return true;
    }
}
