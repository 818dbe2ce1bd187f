/*
 * Recomposition lambda that replays a ComposeHelpers.PastEventItem call. It uses the event, three
 * flags, one action callback and the changed mask captured when the item was first composed,
 * together with the composer it is given.
 */
package app.club.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.data.remote.dto.EventSummary;

import app.ui2.ComposeHelpers;

public final class EventCardContent implements h6.o_2 {
    public final h6.a $onAction;
    /**
     * Original changed mask. Bit 0 is set before updateChangedFlags so that the replayed call is
     * forced.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final EventSummary $event;
    public final boolean $showActions;
    public final boolean $showDetails;

    public EventCardContent(EventSummary eventSummary, boolean showActions, boolean showDetails, boolean enabled, h6.a onAction, int changed) {
        this.$event = eventSummary;
        this.$showActions = showActions;
        this.$showDetails = showDetails;
        this.$enabled = enabled;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeHelpers.PastEventItem(this.$event, this.$showActions, this.$showDetails, this.$enabled, this.$onAction, composer, updateChangedFlags);
        return U5.B_2.a;
    }
}
