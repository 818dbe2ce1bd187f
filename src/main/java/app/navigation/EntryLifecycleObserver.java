/*
 * Keeps one entry's membership in a shared list in step with lifecycle events. A persistent entry
 * is added on every event. A non-persistent entry is added on ON_START and removed on ON_STOP. The
 * contains checks keep the entry from being listed twice.
 */
package app.navigation;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.G_2;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class EntryLifecycleObserver implements G_2 {
    public final O1.l entry;
    public final SnapshotStateList entries;
    public final boolean persistent;

    public EntryLifecycleObserver(O1.l entry, SnapshotStateList entries, boolean persistent) {
        this.persistent = persistent;
        this.entries = entries;
        this.entry = entry;
    }

    @Override // androidx.lifecycle.G_2
    public final void f(LifecycleOwner source, androidx.lifecycle.u_2 event) {
        O1.l navBackStackEntry = this.entry;
        boolean persistent = this.persistent;
        List list = this.entries;
        // This runs before the event checks. For a persistent entry receiving ON_STOP, it adds the
        // entry and the final check removes it again, so the entry is absent afterwards.
        if (persistent && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == androidx.lifecycle.u_2.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // Removal is unconditional. List.remove on an absent entry leaves the list unchanged.
        if (event == androidx.lifecycle.u_2.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
