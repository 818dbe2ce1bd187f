/*
 * Runs a confirm callback for one event and then hides the dialog that triggered it. On invoke it
 * passes the stored event id to onConfirm and sets the shared visibility state to false. Every
 * class id performs the same two steps in the same order. The callback runs first, so if it
 * throws, the visibility state is never cleared.
 */
package app.club.events;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ConfirmDialogAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects a switch branch in invoke, but every branch does the same work.
     */
    public final int $r8$classId;
    public final Function1 $onConfirm;
    public final String $eventId;
    /**
     * Visibility state shared with the composable that shows the dialog. Writing false makes its
     * readers recompose with the dialog hidden.
     */
    public final MutableState $publishDialogVisible$delegate;

    public ConfirmDialogAction(Function1 onConfirm, String eventId, MutableState dialogVisible, int classId) {
        this.$r8$classId = classId;
        this.$onConfirm = onConfirm;
        this.$eventId = eventId;
        this.$publishDialogVisible$delegate = dialogVisible;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$onConfirm.invoke(this.$eventId);
                this.$publishDialogVisible$delegate.setValue(Boolean.FALSE);
                break;
            case 1:
                this.$onConfirm.invoke(this.$eventId);
                this.$publishDialogVisible$delegate.setValue(Boolean.FALSE);
                break;
            case 2:
                this.$onConfirm.invoke(this.$eventId);
                this.$publishDialogVisible$delegate.setValue(Boolean.FALSE);
                break;
            case 3:
                this.$onConfirm.invoke(this.$eventId);
                this.$publishDialogVisible$delegate.setValue(Boolean.FALSE);
                break;
            case 4:
                this.$onConfirm.invoke(this.$eventId);
                this.$publishDialogVisible$delegate.setValue(Boolean.FALSE);
                break;
            default:
                this.$onConfirm.invoke(this.$eventId);
                this.$publishDialogVisible$delegate.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
