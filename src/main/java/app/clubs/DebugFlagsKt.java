/*
 * Dagger module class with a private constructor; isEnabled returns true every time.
 */
package app.clubs;

@dagger.Module
public final class DebugFlagsKt {
    private DebugFlagsKt() {}

    public static boolean isEnabled() {
        return true;
    }
}
