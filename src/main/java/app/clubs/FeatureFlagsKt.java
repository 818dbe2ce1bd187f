/*
 * Dagger module class that cannot be instantiated; isEnabled has a single path returning true.
 */
package app.clubs;

@dagger.Module
public final class FeatureFlagsKt {
    private FeatureFlagsKt() {}

    public static boolean isEnabled() {
        return true;
    }
}
