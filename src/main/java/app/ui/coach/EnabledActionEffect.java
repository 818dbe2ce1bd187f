/*
 * Coroutine body that runs a given action once the observed coach registration state reports
 * success. For each launch, create copies the captured action and state into a fresh instance.
 * Invoke builds that instance and drives invokeSuspend straight through, because the body never
 * suspends.
 */
package app.ui.coach;

import app.ui.support.SupportBase;

import U5.Unit;

import Y5.Continuation;

import Z5.CoroutineSingletons;

import a6.SuspendLambda;

import h6.Function0;
import h6.Function2;

import s6.CoroutineScope;

import androidx.compose.runtime.State;

public final class EnabledActionEffect extends SuspendLambda implements Function2 {
    public final Function0 action;
    public final State state;

    public EnabledActionEffect(Function0 function0, State state, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnabledActionEffect(this.action, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EnabledActionEffect enabledActionEffect = (EnabledActionEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        enabledActionEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportBase.throwIfFailure(obj);
        // Reads the state once per launch. If registerSuccess is false at that moment, the action
        // is skipped, and only a new launch checks again.
        if (((CoachRegisterUiState) this.state.getValue()).registerSuccess) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
