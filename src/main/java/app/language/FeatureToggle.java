/*
 * Module whose isEnabled check returns true on every call.
 */
package app.language;

@dagger.Module
public final class FeatureToggle {
    private FeatureToggle() {}

    public static boolean isEnabled() {
        return true;
    }
}
