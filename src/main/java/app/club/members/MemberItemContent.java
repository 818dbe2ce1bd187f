/*
 * Adapts a member card into a two-argument composable function. The constructor captures the
 * member, the admin and self flags, four action callbacks and the caller's changed flags. invoke
 * replays them into MembersScreenKt.MemberCard, using the Composer it receives as its first
 * argument.
 */
package app.club.members;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.data.remote.dto.ClubMember;
import com.elvito.ui.club.members.MembersScreenKt;

public final class MemberItemContent implements Function2 {

    public final ClubMember member;
    public final boolean isAdmin;
    public final boolean isSelf;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    /**
     * Changed-flags bitmask captured from the calling composable and forwarded on each invoke.
     */
    public final int changedFlags;

    public MemberItemContent(ClubMember clubMember, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.member = clubMember;
        this.isAdmin = z;
        this.isSelf = z2;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
        this.onFourthAction = function04;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object firstArg, Object ignoredSecond) {

        Composer composer = (Composer) firstArg;
        Unit unit = Unit.INSTANCE;
        ((Integer) ignoredSecond).intValue();

        // ORing in bit 0 sets Compose's force flag, so MemberCard recomposes rather than skipping.
        // The int passed as invoke's second argument is unboxed but otherwise unused.
        int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MembersScreenKt.MemberCard(member, this.isAdmin, this.isSelf, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, composer, i);
        return unit;

    }

}
