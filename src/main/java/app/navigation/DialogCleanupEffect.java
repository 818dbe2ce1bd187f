/*
 * Coroutine body that releases dialog entries no longer in use. Each invoke builds a fresh copy
 * through create and runs invokeSuspend once. That pass walks the set in entriesState and passes
 * to navigator.b().b each entry that is in neither the navigator's b().e.g list nor savedEntries.
 */
package app.navigation;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import s6.E_2;

import v6.q0_2;

public final class DialogCleanupEffect extends a6.i_2 implements h6.o_2 {
    public final State entriesState;
    public final DialogNavigator navigator;
    public final SnapshotStateList savedEntries;

    public DialogCleanupEffect(State state, DialogNavigator dialogNavigator, SnapshotStateList snapshotStateList, Y5.e_2 continuation) {
        super(2, continuation);
        this.entriesState = state;
        this.navigator = dialogNavigator;
        this.savedEntries = snapshotStateList;
    }

    @Override
    public final Y5.e_2 create(Object obj, Y5.e_2 continuation) {
        return new DialogCleanupEffect(this.entriesState, this.navigator, this.savedEntries, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The same state, navigator and list are carried into the copy, so each invocation checks
        // the current contents of those holders.
        DialogCleanupEffect dialogCleanupEffect = (DialogCleanupEffect) create((E_2) obj, (Y5.e_2) obj2);
        U5.B_2 unit = U5.B_2.a;
        dialogCleanupEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Z5.a coroutineSingletons = Z5.a.COROUTINE_SUSPENDED;
        G3.a.Z(obj);
        // Release entries that are neither on the back stack nor still shown.
        Iterator it = ((Set) this.entriesState.getValue()).iterator();
        while (it.hasNext()) {
            O1.l navBackStackEntry = (O1.l) it.next();
            // Both contains checks use equals and scan linearly. An entry kept by either the list
            // or savedEntries is left alone.
            if (!((List) ((q0_2) this.navigator.b().e.g).getValue()).contains(navBackStackEntry) && !this.savedEntries.contains(navBackStackEntry)) {
                this.navigator.b().b(navBackStackEntry);
            }
        }
        return U5.B_2.a;
    }
}
