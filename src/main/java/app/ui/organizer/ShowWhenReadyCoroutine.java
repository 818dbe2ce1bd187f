/*
 * A coroutine body that, once started, reads the OrganizerEventDetailUiState held in uiState and
 * calls onReady only if deleteSuccess is true. invokeSuspend returns Unit on every path, so it
 * never suspends.
 */
package app.ui.organizer;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowWhenReadyCoroutine extends SuspendLambda implements Function2 {
    public final Function0 onReady;
    public final State uiState;

    public ShowWhenReadyCoroutine(Function0 onReady, State uiState, Continuation continuation) {
        super(2, continuation);
        this.onReady = onReady;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given continuation through create, runs its body at
        // once and returns Unit.
        ShowWhenReadyCoroutine showWhenReadyCoroutine = (ShowWhenReadyCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        showWhenReadyCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowWhenReadyCoroutine(this.onReady, this.uiState, continuation);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        G3.a.Z(result);
        // The state is read once. If deleteSuccess is false, the coroutine simply ends and does
        // not wait for a later change.
        if (((OrganizerEventDetailUiState) this.uiState.getValue()).deleteSuccess) {
            this.onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
