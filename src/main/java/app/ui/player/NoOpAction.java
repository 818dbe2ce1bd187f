/*
 * Provides do-nothing Function0 callbacks through two shared instances.
 */
package app.ui.player;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing.
 */
public final class NoOpAction implements Function0 {
    public static final NoOpAction NO_OP = new NoOpAction(0);
    public static final NoOpAction NO_OP_UNIT = new NoOpAction(1);
    public final int variant;

    public NoOpAction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit.INSTANCE, so NO_OP, NO_OP_UNIT and any other variant value
        // behave identically.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
