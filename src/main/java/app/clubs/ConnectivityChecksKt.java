/*
 * Non-instantiable Dagger module class whose isEnabled returns true unconditionally.
 */
package app.clubs;

@dagger.Module
public final class ConnectivityChecksKt {
    private ConnectivityChecksKt() {}

    public static boolean isEnabled() {
        return true;
    }
}
