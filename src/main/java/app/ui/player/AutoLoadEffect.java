/*
 * Runs one pass of an auto-paging check as a coroutine body. When the boolean state is true, and
 * the current RankingsUiState shows no page load running and more pages left, it launches a
 * LoadMoreRankingsCoroutine in the view model's scope. create makes a fresh copy bound to a new
 * continuation, invoke chains create and invokeSuspend, and invokeSuspend finishes without
 * suspending and returns Unit.
 */
package app.ui.player;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.ui.support.SupportBase;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Effect that starts loading more rankings when the condition holds,
 * no further page is already loading and more pages are available.
 */
public final class AutoLoadEffect extends SuspendLambda implements Function2 {

    public final State<Boolean> condition;
    public final UiStateHolder viewModel;

    public AutoLoadEffect(UiStateHolder uiStateHolder, State<Boolean> state,
                           Continuation continuation) {
        // Arity 2 matches the Function2 shape of invoke: a scope plus a continuation.
        super(2, continuation);
        this.viewModel = uiStateHolder;
        this.condition = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj,
                                           Continuation<?> continuation) {
        return new AutoLoadEffect(this.viewModel, this.condition, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AutoLoadEffect) create(
                (CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SupportBase.throwIfFailure(suspendResult);
        if (this.condition.getValue()) {
            UiStateHolder uiStateHolder = this.viewModel;
            // The state value must be a RankingsUiState; anything else fails this cast with
            // ClassCastException.
            RankingsUiState rankingsUiState = (RankingsUiState) uiStateHolder.state.getValue();
            // Both guards must hold. For example, isLoadingMore false with hasMorePages true
            // launches a load, while isLoadingMore true skips, so this effect does not start a
            // second load while one is flagged as running.
            if (!rankingsUiState.isLoadingMore && rankingsUiState.hasMorePages) {
                s6.H_2.l(
                        ViewModelKt.getViewModelScope(uiStateHolder), null, null,
                        new LoadMoreRankingsCoroutine(rankingsUiState, uiStateHolder, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
