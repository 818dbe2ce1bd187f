/*
 * Passes the createdSlug of the current CreateClubUiState to onChange whenever that slug is
 * non-null. Each invoke makes a fresh copy through create and runs invokeSuspend on it at once,
 * returning U5.B_2.a.
 */
package app.clubs;

import androidx.compose.runtime.State;

import app.ui.support.SupportBase;

import kotlin.jvm.functions.Function1;

public final class NonNullStringEffect extends a6.i_2 implements h6.o_2 {
    /**
     * This field holds the State, not the slug itself; its value must be a CreateClubUiState, or
     * the cast throws.
     */
    public final State createdSlug;
    public final Function1 onChange;

    public NonNullStringEffect(State state, Function1 function1, Y5.e_2 continuation) {
        super(2, continuation);
        this.createdSlug = state;
        this.onChange = function1;
    }

    @Override
    public final Y5.e_2 create(Object obj, Y5.e_2 continuation) {
        return new NonNullStringEffect(this.createdSlug, this.onChange, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NonNullStringEffect effect = (NonNullStringEffect) create(obj, (Y5.e_2) continuation);
        U5.B_2 unit = U5.B_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z5.a coroutineSingletons = Z5.a.COROUTINE_SUSPENDED;
        SupportBase.throwIfFailure(obj);
        String str = ((CreateClubUiState) this.createdSlug.getValue()).createdSlug;
        // A null slug means nothing is reported. A non-null slug is delivered on every run, so
        // repeated runs deliver the same slug again.
        if (str != null) {
            this.onChange.invoke(str);
        }
        return U5.B_2.a;
    }
}
