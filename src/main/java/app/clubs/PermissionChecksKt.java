/*
 * Non-instantiable Dagger module class; isEnabled returns true whatever the state.
 */
package app.clubs;

@dagger.Module
public final class PermissionChecksKt {
    private PermissionChecksKt() {}

    public static boolean isEnabled() {
        return true;
    }
}
