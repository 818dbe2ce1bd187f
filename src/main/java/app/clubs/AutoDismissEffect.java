/*
 * Asks ClubsViewModel for more clubs when the visible flag is true and the load state allows it.
 * Each invoke builds a fresh copy through create, calls invokeSuspend on that copy directly, and
 * returns U5.B_2.a. It reads the two State fields and the view model's mutableState.
 */
package app.clubs;

import androidx.compose.runtime.State;

import app.ui.support.SupportBase;

public final class AutoDismissEffect extends a6.i_2 implements h6.o_2 {
    public final ClubsViewModel controller;
    public final State visible;
    public final State selected;

    public AutoDismissEffect(ClubsViewModel controller, State visible, State selected,
                             Y5.e_2 continuation) {
        super(2, continuation);
        this.controller = controller;
        this.visible = visible;
        this.selected = selected;
    }

    @Override
    public final Y5.e_2 create(Object obj, Y5.e_2 continuation) {
        return new AutoDismissEffect(this.controller, this.visible, this.selected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AutoDismissEffect effect = (AutoDismissEffect) create(obj, (Y5.e_2) continuation);
        U5.B_2 unit = U5.B_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z5.a coroutineSingletons = Z5.a.COROUTINE_SUSPENDED;
        SupportBase.throwIfFailure(obj);
        // The casts require visible to hold a Boolean and selected a DirectoryUiState. The gate is
        // tested twice, first on selected and then on mutableState read right now. Example:
        // selected shows canLoadMore true and isLoadingMore false, but mutableState already has
        // isLoadingMore true, so loadClubs is not called.
        if (((Boolean) this.visible.getValue()).booleanValue() && ((DirectoryUiState) this.selected.getValue()).canLoadMore && !((DirectoryUiState) this.selected.getValue()).isLoadingMore) {
            ClubsViewModel clubsViewModel = this.controller;
            DirectoryUiState value = (DirectoryUiState) clubsViewModel.mutableState.getValue();
            if (!value.isLoadingMore && value.canLoadMore) {
                clubsViewModel.loadClubs(false);
            }
        }
        return U5.B_2.a;
    }
}
