/*
 * Navigator registered as "dialog". a() creates a DialogDestination using
 * NavigationContent.content. d passes each entry to b().f in list order. e runs b().e for the
 * given entry, then passes every entry after it to b().b.
 */
package app.navigation;

import O1.I_2;
import O1.P;
import O1.Q;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Iterator;
import java.util.List;

import v6.q0_2;

@P("dialog")
@StabilityInferred(parameters = 1)
public final class DialogNavigator extends Q {
    @Override
    public final O1.z_2 a() {
        return new DialogDestination(this, NavigationContent.content);
    }

    @Override
    public final void d(List list, I_2 options) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            b().f((O1.l) it.next());
        }
    }

    @Override
    public final void e(O1.l navBackStackEntry, boolean saveState) {
        // b().e runs before the list is read, so the index and the loop below both see the list as
        // it is after that call.
        b().e(navBackStackEntry, saveState);
        // Handle every entry positioned after the popped one.
        int index = V5.r_2.S0((Iterable) ((q0_2) b().f.g).getValue(), navBackStackEntry);
        // Example: if index is 1 in a list of four entries, positions 2 and 3 go to b().b. If S0
        // returns -1, every entry goes.
        int position = 0;
        for (Object obj : (Iterable) ((q0_2) b().f.g).getValue()) {
            int next = position + 1;
            // The counter goes negative only after overflowing past Integer.MAX_VALUE entries.
            if (position < 0) {
                V5.s_2.p0();
                throw null;
            }
            O1.l navBackStackEntry2 = (O1.l) obj;
            if (position > index) {
                b().b(navBackStackEntry2);
            }
            position = next;
        }
    }
}
