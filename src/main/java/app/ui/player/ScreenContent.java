/*
 * Re-invokes AppHelpers.PlayerProfileScreen with values captured at construction: five no-argument
 * callbacks, a one-argument selection callback, a PlayerDashboardViewModel and the caller's change
 * mask. invoke forwards them in constructor order, followed by the Composer and the adjusted mask.
 */
package app.ui.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls the screen again with updated change flags.
 */
public final class ScreenContent implements Function2 {

    public final int $changed;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onDelete;
    public final Function0<Unit> onEdit;
    public final Function0<Unit> onRefresh;
    public final Function0<Unit> onSave;
    public final Function1<Object, Unit> onSelect;
    public final PlayerDashboardViewModel uiState;

    /**
     * Parameters map by position, function0 to onBack through function05 to onRefresh, so swapping
     * two at the call site silently swaps those actions on screen.
     */
    public ScreenContent(Function0<Unit> function0, Function0<Unit> function02,
                                    Function0<Unit> function03, Function0<Unit> function04,
                                    Function0<Unit> function05, Function1<Object, Unit> function1,
                                    PlayerDashboardViewModel playerDashboardViewModel, int i) {
        this.onBack = function0;
        this.onSave = function02;
        this.onDelete = function03;
        this.onEdit = function04;
        this.onRefresh = function05;
        this.onSelect = function1;
        this.uiState = playerDashboardViewModel;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer1 = (Composer) composer;
        ((Number) obj).intValue();
        // The mask is OR-ed with 1 first, so a stored 0 reaches updateChangedFlags as 1. The
        // integer argument of invoke is unboxed and otherwise ignored.
        AppHelpers.PlayerProfileScreen(
                this.onBack, this.onSave, this.onDelete, this.onEdit,
                this.onRefresh, this.onSelect, this.uiState, composer1,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
