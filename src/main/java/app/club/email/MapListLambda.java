/*
 * Restart lambda that redraws ClubEmailScreenKt.AccountsSection with the captured list, map,
 * checked flag and change callback. Mode 0 and every other mode run the same call, so mode has no
 * effect on the output.
 */
package app.club.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapListLambda implements h6.o_2 {
    public final int mode;
    public final List items;
    public final Map values;
    public final boolean checked;
    public final Function1 onChange;
    public final int changedFlags;

    public MapListLambda(List list, Map map, boolean checked, Function1 onChange, int changedFlags, int mode) {
        this.mode = mode;
        this.items = list;
        this.values = map;
        this.checked = checked;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The first argument must be a Composer and the second an Integer, whose value is
                // ignored. The saved changedFlags, with bit 0 set, goes through updateChangedFlags
                // so the call is forced.
                ClubEmailScreenKt.AccountsSection(this.items, this.values, this.checked, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return U5.B_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ClubEmailScreenKt.AccountsSection(this.items, this.values, this.checked, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return U5.B_2.a;
            }
        }
    }
}
