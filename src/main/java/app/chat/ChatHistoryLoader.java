/*
 * A coroutine body that asks the chat view model to load older messages once the list is near its
 * end. It holds the view model and two State objects. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend with Unit. invokeSuspend checks the
 * captured states, checks the view model's current ui state again, and then launches
 * LoadOlderMessages in the view model scope, using the creation time of the last message as the
 * cursor.
 */
package app.chat;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.support2.CollectionUtils;

import app.ui.support.SupportBase;

import lambdas.SuspendLambda;

import function.SuspendFunction2;

import com.elvito.domain.model.ChatMessage;

import java.util.List;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import core.Unit;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;

public final class ChatHistoryLoader extends SuspendLambda implements SuspendFunction2 {
    public final /* synthetic */ State $isNearEnd;
    public final /* synthetic */ State $state;
    public final /* synthetic */ ChatViewModel this$0;

    public ChatHistoryLoader(ChatViewModel chatViewModel, State state, State state2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatViewModel;
        this.$isNearEnd = state;
        this.$state = state2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatHistoryLoader(this.this$0, this.$isNearEnd, this.$state, continuation);
    }

    @Override // function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation goes through create, so every run gets its own instance and
        // continuation.
        return ((ChatHistoryLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown before any state is read.
        SupportBase.throwIfFailure(obj);
        // Nothing happens unless the list is near its end, older messages exist, and no older-page
        // load is already running.
        if (((Boolean) this.$isNearEnd.getValue()).booleanValue() && ((ChatUiState) this.$state.getValue()).hasOlderMessages && !((ChatUiState) this.$state.getValue()).isLoadingOlder) {
            ChatViewModel chatViewModel = this.this$0;
            // The same two flags are checked again, this time on the ui state read from the view
            // model rather than the captured State.
            ChatUiState value = (ChatUiState) chatViewModel.getUiState().getValue();
            if (!value.isLoadingOlder && value.hasOlderMessages) {
                List messages = value.messages;
                // An empty message list gives no cursor, so no load is launched.
                if (!messages.isEmpty()) {
                    // Page further back, starting from the creation time of the last loaded message.
                    ChatMessage message = (ChatMessage) CollectionUtils.lastOrNull(messages);
                    String before = message != null ? message.getCreatedAt() : null;
                    // This launch does not suspend the body, which returns Unit at once while the
                    // load runs in the view model scope; before is null when the last element is
                    // null.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new LoadOlderMessages(chatViewModel, before, null), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
