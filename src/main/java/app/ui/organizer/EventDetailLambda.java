/*
 * Calls OrganizerEventDetailScreen.ActionPanel again with the event, edit flag and five callbacks
 * it captured, so the panel can be recomposed later from this object alone.
 */
package app.ui.organizer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.domain.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventDetailLambda implements Function2 {
    public final Event event;
    public final boolean isEditable;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onRegister;
    public final Function0 onCancel;
    public final Function0 onBack;
    public final int changedFlags;

    /**
     * The constructor order differs from the ActionPanel call: isEditable is last here but second
     * there, and changedFlags is first here but last there, so any reordering must keep both in
     * step.
     */
    public EventDetailLambda(int changedFlags, Event event, Function0 onEdit, Function0 onDelete, Function0 onRegister, Function0 onCancel, Function0 onBack, boolean isEditable) {
        this.event = event;
        this.isEditable = isEditable;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRegister = onRegister;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        final Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // ORing in bit 0 turns, for example, 8 into 9; updateChangedFlags then adjusts the flags
        // before they are handed to ActionPanel.
        final int n = this.changedFlags | 0x1;
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(n);
        final Event event = this.event;
        final boolean isEditable = this.isEditable;
        final Function0 onEdit = this.onEdit;
        final Function0 onDelete = this.onDelete;
        final Function0 onRegister = this.onRegister;
        final Function0 onCancel = this.onCancel;
        final Function0 onBack = this.onBack;
        OrganizerEventDetailScreen.ActionPanel(event, isEditable, onEdit, onDelete, onRegister, onCancel, onBack, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
