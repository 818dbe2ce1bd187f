/*
 * Holds the arguments for one of five composable calls and replays that call when given a
 * Composer. The constructor stores a state object, two booleans, a callback and a changed mask,
 * and $r8$classId picks which function to call. invoke casts the first argument to Composer,
 * unboxes and ignores the Integer, casts $state to the type the chosen function expects, and
 * returns Unit.
 */
package app.chat;

import app.club.dues.DuesScreenKt;

import core.Unit;

import app.support2.ArrayHelpersKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.data.remote.dto.DonationCampaign;
import com.elvito.data.remote.dto.DuesPolicyDto;
import com.elvito.domain.model.ChatMessage;
import com.elvito.domain.model.PlayerProfile;

import function.Function0;
import function.SuspendFunction2;

import java.util.List;

public final class ScreenContent implements SuspendFunction2 {
    public final /* synthetic */ boolean $entry;
    /**
     * 0 renders a chat bubble from a ChatMessage, 1 an item list from a List, 2 a donation card, 3
     * a dues policy card, and any other value a player card. $state must match the type for its
     * case, or the cast throws ClassCastException.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Function0 $onAction;
    public final /* synthetic */ boolean $showName;
    public final /* synthetic */ Object $state;

    public ScreenContent(Object obj, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        this.$state = obj;
        this.$entry = z;
        this.$showName = z2;
        this.$onAction = function0;
        this.$$changed = i;
    }

    @Override // function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                final Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each case sets the low bit of the stored $$changed mask and passes the result
                // through updateChangedFlags before handing it on.
                ChatScreenKt.chatBubble((ChatMessage) this.$state, this.$entry, this.$showName, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                final Composer listComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The List goes to itemList unchecked, so its element type is not verified here.
                ArrayHelpersKt.itemList((List) this.$state, this.$entry, this.$showName, this.$onAction, listComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                final Composer donationComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                ArrayHelpersKt.donationCard((DonationCampaign) this.$state, this.$entry, this.$showName, this.$onAction, donationComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                final Composer duesComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The dues card comes from DuesScreenKt, while the other non-chat cases use
                // ArrayHelpersKt.
                DuesScreenKt.DuesPolicyCard((DuesPolicyDto) this.$state, this.$entry, this.$showName, this.$onAction, duesComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                final Composer playerComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                ArrayHelpersKt.playerCard((PlayerProfile) this.$state, this.$entry, this.$showName, this.$onAction, playerComposer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
