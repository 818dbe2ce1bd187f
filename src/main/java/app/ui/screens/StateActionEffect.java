/*
 * Coroutine body that reads the captured State once and calls action only if its AccountUiState
 * value has loggedOut set. It has no suspension point and does not watch later state changes, so
 * action runs at most once per launch.
 */
package app.ui.screens;

import app.ui.support.SupportBase;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Effect that runs the action when the account state reports a logout.
public final class StateActionEffect extends SuspendLambda implements Function2 {
    public final Function0 action;
    public final State state;

    public StateActionEffect(Function0 action, State state, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.state = state;
    }

    /**
     * Returns a fresh instance sharing action and state, bound to the new continuation. The value
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateActionEffect(action, state, continuation);
    }

    /**
     * Builds an instance for this continuation and runs its body at once, returning Unit whatever
     * the body returns.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        StateActionEffect effect = (StateActionEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through SupportBase.throwIfFailure before the state is read.
        SupportBase.throwIfFailure(result);
        if (((AccountUiState) state.getValue()).loggedOut) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
