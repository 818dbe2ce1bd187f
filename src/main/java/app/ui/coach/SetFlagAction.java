/*
 * Click action that writes a fixed Boolean into a shared MutableState, with the value picked by
 * variant. Variants 1, 2, 6 and 8 write true; variants 0, 3, 4, 5, 7 and any other number write
 * false. A given instance writes the same value on each call.
 */
package app.ui.coach;

import androidx.compose.runtime.MutableState;

import U5.Unit;

import h6.Function0;

public final class SetFlagAction implements Function0 {
    public final MutableState flagState;
    /**
     * Chosen once at construction. For example, variant 6 sets the state to true, while variant 12
     * falls to the default and sets it to false.
     */
    public final int variant;

    public SetFlagAction(MutableState mutableState, int i) {
        this.variant = i;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
