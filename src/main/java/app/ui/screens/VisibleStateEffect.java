/*
 * Coroutine body that checks the login screen state once and may fire the success callback. create
 * builds a fresh copy with the same callback and state holder and the new continuation, and invoke
 * runs that copy's invokeSuspend with Unit. The body has no suspension point, so it finishes in
 * the same call.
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

// Effect that calls the success callback when the login state reports success.
public final class VisibleStateEffect extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onLoginSuccess;
    public final State<LoginUiState> $uiState$delegate;

    public VisibleStateEffect(Function0<Unit> onLoginSuccess, State<LoginUiState> uiState, Continuation continuation) {
        super(2, continuation);
        this.$onLoginSuccess = onLoginSuccess;
        this.$uiState$delegate = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VisibleStateEffect(this.$onLoginSuccess, this.$uiState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VisibleStateEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result goes through SupportBase.throwIfFailure before the state is read.
        SupportBase.throwIfFailure(result);
        // Only the value present when the body runs counts; this run never sees a flag that turns
        // true later.
        if (((LoginUiState) this.$uiState$delegate.getValue()).loginSuccess) {
            this.$onLoginSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
