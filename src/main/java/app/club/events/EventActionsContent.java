/*
 * Recomposition lambda that replays a ComposeHelpers.UpcomingEventCard call with the arguments
 * captured from an earlier call. It stores the event, three display flags, three action callbacks
 * and the caller's changed mask, and on invoke passes all of them again together with the current
 * composer.
 */
package app.club.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.data.remote.dto.EventSummary;

import app.ui2.ComposeHelpers;

public final class EventActionsContent implements h6.o_2 {
    public final h6.a $onPrimaryAction;
    public final h6.a $onSecondaryAction;
    public final h6.a $onTertiaryAction;
    /**
     * Changed-bit mask from the original call. Before reuse it is ORed with 1 and passed through
     * updateChangedFlags, and setting bit 0 marks the replayed call as forced.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final EventSummary $event;
    public final boolean $showActions;
    public final boolean $showDetails;

    public EventActionsContent(EventSummary eventSummary, boolean showActions, boolean showDetails, boolean enabled, h6.a onPrimaryAction, h6.a onSecondaryAction, h6.a onTertiaryAction, int changed) {
        this.$event = eventSummary;
        this.$showActions = showActions;
        this.$showDetails = showDetails;
        this.$enabled = enabled;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$onTertiaryAction = onTertiaryAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The arguments are passed in the order in which they were captured, so the card gets the
        // same event, flags and callbacks as before.
        ComposeHelpers.UpcomingEventCard(this.$event, this.$showActions, this.$showDetails, this.$enabled, this.$onPrimaryAction, this.$onSecondaryAction, this.$onTertiaryAction, composer, updateChangedFlags);
        return U5.B_2.a;
    }
}
