/*
 * Draws one event card again with the composer passed to invoke. A classId of 0 calls
 * ClubPublicScreenKt.ClubEventCard, and any other value calls AppHelpers.EventCard; both get the
 * stored event and onClick.
 */
package app.clubs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util2.AppHelpers;

import com.elvito.domain.model.Event;

public final class EventItemWrapper implements h6.o_2 {
    public final int classId;
    public final Event event;
    public final h6.a onClick;
    public final int changed;

    /**
     * The first int is the changed mask and the second selects the card, the reverse of the order
     * in which the fields are declared.
     */
    public EventItemWrapper(
            int i,
            int i2,
            Event event,
            h6.a function0
    ) {
        this.classId = i2;
        this.event = event;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Bit 0 is ORed into the changed mask to force the card call before it goes to
                // updateChangedFlags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ClubPublicScreenKt.ClubEventCard(this.event, this.onClick, composer, iUpdateChangedFlags);
                return U5.B_2.a;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppHelpers.EventCard(this.event, this.onClick, composer, iUpdateChangedFlags2);
                return U5.B_2.a;
        }

    }
}
