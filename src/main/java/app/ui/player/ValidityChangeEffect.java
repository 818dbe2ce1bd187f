/*
 * Checks the registration UI state once per run of a coroutine body and calls the stored callback
 * when registerSuccess is true. create rebinds a copy to a new continuation, invoke chains create
 * and invokeSuspend, and invokeSuspend returns Unit without suspending.
 */
package app.ui.player;

import androidx.compose.runtime.State;

import app.ui.support.SupportBase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Effect that calls the callback once the registration state reports success.
 */
public final class ValidityChangeEffect extends SuspendLambda implements Function2 {

    public final Function0<Unit> onCondition;
    public final State<PlayerRegisterUiState> state;

    public ValidityChangeEffect(Function0<Unit> function0, State<PlayerRegisterUiState> state,
                                 Continuation continuation) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, continuation);
        this.onCondition = function0;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> continuation) {
        return new ValidityChangeEffect(this.onCondition, this.state, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ValidityChangeEffect) create(
                (CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportBase.throwIfFailure(suspendResult);
        // The value is read at run time, not at construction. Each run that sees true calls
        // onCondition again, since nothing records an earlier call.
        if (this.state.getValue().registerSuccess) { onCondition.invoke(); }
        return Unit.INSTANCE;
    }
}
