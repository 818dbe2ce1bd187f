/*
 * Recomposition lambda shared by three dropdowns. It replays a call to the event type, session
 * type or organizer status dropdown with a captured label, selection callback and changed mask.
 * Class id 0 replays the event type dropdown, 1 the session type dropdown, and any other value the
 * status dropdown. Every path forces the replayed call by setting bit 0 of the mask before
 * updateChangedFlags.
 */
package app.club.events;

import app.clubs.CreateClubScreenKt;

import app.ui.organizer.OrganizerRegistrationsScreenKt;

import app.ui2.ComposeHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class SwitchableComposable implements h6.o_2 {
    /**
     * Must match the dropdown whose arguments were captured, because the label and callback are
     * passed unchanged to whichever dropdown this id selects.
     */
    public final int $r8$classId;
    /**
     * Changed mask from the first call, reused on every path.
     */
    public final int $$changed;
    public final String $label;
    public final Function1 $onSelect;

    public SwitchableComposable(String label, Function1 onSelect, int changed, int classId) {
        this.$r8$classId = classId;
        this.$label = label;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The class id selects which dropdown is recomposed.
        switch (classId) {
            case 0:
                ComposeHelpers.EventTypeDropdown(this.$label, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                CreateClubScreenKt.SessionTypeDropdown(this.$label, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            // Any id other than 0 or 1, negatives included, ends up here.
            default:
                OrganizerRegistrationsScreenKt.StatusDropdown(this.$label, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return U5.B_2.a;
    }
}
