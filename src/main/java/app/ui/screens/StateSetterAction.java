/*
 * Acts as a no-argument callback that writes to one MutableState, and actionIndex, fixed at
 * construction, chooses the write. Six indexes flip a Boolean, and the others store FALSE, TRUE or
 * null. Every path returns B_2.a. The state comes from the caller, so several instances built over
 * the same state can interleave their writes.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import h6.a;
import U5.B_2;

public final class StateSetterAction implements a {
    /**
     * Chooses the write in invoke: 0 to 28 have their own cases, and any other value, negatives
     * included, takes the default.
     */
    public final int actionIndex;
    /**
     * Shared with the caller. Every branch writes it, and only the toggle branches read it.
     */
    public final MutableState state;

    /**
     * Takes the state first and the index second, the opposite of the field order.
     */
    public StateSetterAction(MutableState mutableState, int i) {
        this.actionIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            // Indexes 0 to 4 and 12 flip the value, so true becomes false and false becomes true.
            // They need a non-null Boolean already stored: a null, such as one left by a clearing
            // index, makes the unboxing throw NullPointerException, and a value that is not a
            // Boolean throws ClassCastException.
            case 0:
                MutableState state = this.state;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return B_2.a;
            case 1:
                MutableState state2 = this.state;
                state2.setValue(!((Boolean) state2.getValue()).booleanValue());
                return B_2.a;
            case 2:
                MutableState state3 = this.state;
                state3.setValue(!((Boolean) state3.getValue()).booleanValue());
                return B_2.a;
            case 3:
                MutableState state4 = this.state;
                state4.setValue(!((Boolean) state4.getValue()).booleanValue());
                return B_2.a;
            case 4:
                MutableState state5 = this.state;
                state5.setValue(!((Boolean) state5.getValue()).booleanValue());
                return B_2.a;
            case 5:
                // Indexes 5, 7, 10, 11, 17 to 21, 26 and 27 store FALSE unconditionally, so
                // calling them again changes nothing.
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 6:
                // Indexes 6, 8, 14, 15, 16, 24, 25 and 28 clear the state to null rather than
                // storing a Boolean.
                this.state.setValue(null);
                return B_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 8:
                this.state.setValue(null);
                return B_2.a;
            case 9:
                // Indexes 9, 13, 22 and 23 are the only ones that store TRUE.
                this.state.setValue(Boolean.TRUE);
                return B_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 12:
                MutableState state6 = this.state;
                state6.setValue(!((Boolean) state6.getValue()).booleanValue());
                return B_2.a;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return B_2.a;
            case 14:
                this.state.setValue(null);
                return B_2.a;
            case 15:
                this.state.setValue(null);
                return B_2.a;
            case 16:
                this.state.setValue(null);
                return B_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return B_2.a;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return B_2.a;
            case 24:
                this.state.setValue(null);
                return B_2.a;
            case 25:
                this.state.setValue(null);
                return B_2.a;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
            case 28:
                this.state.setValue(null);
                return B_2.a;
            default:
                // Index 29 and any unlisted value store FALSE.
                this.state.setValue(Boolean.FALSE);
                return B_2.a;
        }
    }
}
