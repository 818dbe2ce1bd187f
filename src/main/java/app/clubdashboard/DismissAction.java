/*
 * Builds the click handler that CardContentLambda remembers. Invoking it writes false into a
 * shared MutableState, then calls the stored confirm callback and returns the unit value. The
 * variant is stored, but every branch does the same two steps in the same order.
 */
package app.clubdashboard;

import app.core.UnitValue;
import app.functions.Callback;

import androidx.compose.runtime.MutableState;

public final class DismissAction implements Callback {
    public final int variant;
    public final Callback onConfirm;
    public final MutableState visible;

    public DismissAction(Callback onConfirm, MutableState visible, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.visible = visible;
    }

    // Hides the dialog before running the confirm callback.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The state is cleared first, so the card is already hidden even if onConfirm
                // throws.
                visible.setValue(Boolean.FALSE);
                onConfirm.invoke();
                return UnitValue.INSTANCE;
            }

            case 1: {
                visible.setValue(Boolean.FALSE);
                onConfirm.invoke();
                return UnitValue.INSTANCE;
            }

            case 2: {
                visible.setValue(Boolean.FALSE);
                onConfirm.invoke();
                return UnitValue.INSTANCE;
            }

            default: {
                visible.setValue(Boolean.FALSE);
                onConfirm.invoke();
                return UnitValue.INSTANCE;
            }
        }
    }
}
