/*
 * Draws ClubPublicScreenKt.QuickLinksPanel again with the three stored booleans, the five
 * callbacks and the changed mask with bit 0 set to force the call. It uses only the composer
 * passed as invoke's first argument.
 */
package app.clubs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleGroupWrapper implements h6.o_2 {
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final h6.a onAccept;
    public final h6.a onDecline;
    public final h6.a onReset;
    public final h6.a onCancel;
    public final h6.a onConfirm;
    public final int changed;

    /**
     * The booleans go to enabled, selected and expanded, and the callbacks to onAccept, onDecline,
     * onReset, onCancel and onConfirm, in the order given. QuickLinksPanel receives them in that
     * same order, so the field names only label positions; reordering either list rewires the
     * panel.
     */
    public ToggleGroupWrapper(boolean z, boolean z2, boolean z3, h6.a function0,
                              h6.a function02, h6.a function03, h6.a function04,
                              h6.a function05, int i) {
        this.enabled = z;
        this.selected = z2;
        this.expanded = z3;
        this.onAccept = function0;
        this.onDecline = function02;
        this.onReset = function03;
        this.onCancel = function04;
        this.onConfirm = function05;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ClubPublicScreenKt.QuickLinksPanel(
                this.enabled,
                this.selected,
                this.expanded,
                this.onAccept,
                this.onDecline,
                this.onReset,
                this.onCancel,
                this.onConfirm,
                composer,
                iUpdateChangedFlags
        );
        return U5.B_2.a;
    }
}
