/*
 * Coroutine body that checks the register screen state once and may fire a callback. create copies
 * the captured callback and state holder into a new instance with the given continuation, and
 * invoke runs that copy's invokeSuspend with Unit. The body has no suspension point, so it
 * finishes and returns Unit in the same call.
 */
package app.ui.screens;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui.support.SupportBase;

// Effect that calls the callback when the register state reports success.
public final class PendingStateEffect extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onPending;
    public final State<RegisterUiState> $uiState$delegate;

    public PendingStateEffect(Function0<Unit> onPending, State<RegisterUiState> uiState, Continuation continuation) {
        super(2, continuation);
        this.$onPending = onPending;
        this.$uiState$delegate = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingStateEffect(this.$onPending, this.$uiState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingStateEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SupportBase.throwIfFailure(result);
        // Only the value present when the body runs is checked; if the flag is false, nothing is
        // called and the check is not retried.
        if (((RegisterUiState) this.$uiState$delegate.getValue()).registerSuccess) {
            this.$onPending.invoke();
        }
        return Unit.INSTANCE;
    }
}
