/*
 * Restart lambda that redraws ClubEmailScreenKt.MemberMailboxSection from the captured item list,
 * expanded flag and click callback. All three switch branches are identical, so any mode value
 * produces the same call. The second argument is unboxed but not used.
 */
package app.club.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListContentLambda implements h6.o_2 {
    public final int mode;
    public final ArrayList items;
    public final boolean expanded;
    public final Function1 onItemClick;
    public final int flags;

    /**
     * The list is held by reference, so later changes made to it by the caller are seen on
     * restart.
     */
    public ListContentLambda(ArrayList items, boolean expanded, Function1 onItemClick, int flags, int mode) {
        this.mode = mode;
        this.items = items;
        this.expanded = expanded;
        this.onItemClick = onItemClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // flags with bit 0 set goes through updateChangedFlags, so the restart is treated
                // as forced rather than skipped for unchanged inputs.
                ClubEmailScreenKt.MemberMailboxSection(this.items, this.expanded, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return U5.B_2.a;
            case 1:
                ClubEmailScreenKt.MemberMailboxSection(this.items, this.expanded, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return U5.B_2.a;
            default:
                ClubEmailScreenKt.MemberMailboxSection(this.items, this.expanded, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return U5.B_2.a;
        }
    }
}
