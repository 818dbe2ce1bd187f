/*
 * DisposableEffectResult whose dispose runs one of three cleanups, chosen by kind. The
 * four-argument constructor takes kind from its caller. The three-argument one sets kind 2 and
 * fills extra with the list, target with the object, and owner with the holder. The meaning of
 * each field depends on kind.
 */
package app.navigation;

import O1.Q;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleOwner;

public final class DisposableEntry implements DisposableEffectResult {
    // Selects which cleanup dispose() performs.
    public final int kind;
    public final Object extra;
    public final Object target;
    public final Object owner;

    public DisposableEntry(Object target, LifecycleOwner lifecycleOwner, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = lifecycleOwner;
        this.extra = extra;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Kind 0: target is the navigator and owner is the entry. The entry goes to b().b
                // and is then removed from the list in extra.
                Q navigator = (DialogNavigator) this.target;
                O1.l popped = (O1.l) this.owner;
                navigator.b().b(popped);
                ((SnapshotStateList) this.extra).remove(popped);
                return;
            case 1:
                ((h6.a) this.target).invoke();
                ((LifecycleOwner) this.owner).getLifecycle().c((O1.n_2) this.extra);
                return;
            default:
                ((SnapshotStateList) this.extra).remove(this.target);
                ((w.n_2) this.owner).d.h(this.target);
                return;
        }
    }

    public DisposableEntry(SnapshotStateList entries, Object target, w.n_2 holder) {
        this.kind = 2;
        this.extra = entries;
        this.target = target;
        this.owner = holder;
    }
}
