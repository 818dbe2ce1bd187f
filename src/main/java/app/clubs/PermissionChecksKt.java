package app.clubs;

@I5.c_2
public final class PermissionChecksKt {
    private PermissionChecksKt() {}

    /**
     * Always returns true; no condition is read.
     */
    public static boolean isEnabled() {
        return true;
    }
}
