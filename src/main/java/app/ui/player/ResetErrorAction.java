/*
 * Clears the fifth field of the view model's RegistrationsUiState with a lock-free retry loop;
 * both variants run the same update.
 */
package app.ui.player;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Resets part of the [PlayerListViewModel] state by replacing it with a copy
 * whose last field is cleared.
 */
public final class ResetErrorAction implements Function0 {
    public final int variant;
    public final PlayerListViewModel viewModel;

    public ResetErrorAction(PlayerListViewModel playerListViewModel, int i) {
        this.variant = i;
        this.viewModel = playerListViewModel;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow mutableStateFlow;
        MutableStateFlow mutableStateFlow2;
        Object value;
        Object value2;
        switch (this.variant) {
            case 0:
                // Read, copy and compareAndSet repeat until no other writer has changed the state
                // in between, so a concurrent update is retried on the fresh value instead of
                // being overwritten.
                do {
                    mutableStateFlow = this.viewModel.state;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, RegistrationsUiState.copy$default((RegistrationsUiState) value, false, null, null, null, null, 15)));
                return Unit.INSTANCE;
            default:
                do {
                    mutableStateFlow2 = this.viewModel.state;
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, RegistrationsUiState.copy$default((RegistrationsUiState) value2, false, null, null, null, null, 15)));
                return Unit.INSTANCE;
        }
    }
}
