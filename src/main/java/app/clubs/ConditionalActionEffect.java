/*
 * Calls the stored action when the ClubBootstrapManagerUiState in state reports success. Each
 * invoke creates a fresh copy through create and runs invokeSuspend on it at once, returning
 * U5.B_2.a.
 */
package app.clubs;

import androidx.compose.runtime.State;

import app.ui.support.SupportBase;

public final class ConditionalActionEffect extends a6.i_2 implements h6.o_2 {
    public final h6.a action;
    public final State state;

    public ConditionalActionEffect(h6.a function0, State state, Y5.e_2 continuation) {
        super(2, continuation);
        this.action = function0;
        this.state = state;
    }

    @Override
    public final Y5.e_2 create(Object obj, Y5.e_2 continuation) {
        return new ConditionalActionEffect(this.action, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ConditionalActionEffect effect = (ConditionalActionEffect) create(obj, (Y5.e_2) continuation);
        U5.B_2 unit = U5.B_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z5.a coroutineSingletons = Z5.a.COROUTINE_SUSPENDED;
        SupportBase.throwIfFailure(obj);
        // The value is checked each time the block runs, so the action fires on every run while
        // success stays true. The value must be a ClubBootstrapManagerUiState, or the cast throws.
        if (((ClubBootstrapManagerUiState) this.state.getValue()).success) {
            this.action.invoke();
        }
        return U5.B_2.a;
    }
}
