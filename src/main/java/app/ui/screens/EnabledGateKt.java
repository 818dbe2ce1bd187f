/*
 * Holds one static check, isEnabled, whose result is a constant true.
 */
package app.ui.screens;

@dagger.Module
public final class EnabledGateKt {
    private EnabledGateKt() {
    }

    public static final boolean isEnabled() {
        return true;
    }
}
