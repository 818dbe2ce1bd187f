/*
 * Restart lambda that redraws ClubEmailScreenKt.ManagerSettingsSection with three captured
 * booleans and a click action. The saved changedFlags gets bit 0 set before updateChangedFlags so
 * the restarted call is forced, and the second argument is unboxed but otherwise ignored.
 */
package app.club.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleLambda implements h6.o_2 {
    public final boolean isEnabled;
    public final boolean isActive;
    public final boolean isSelected;
    public final h6.a onClick;
    public final int changedFlags;

    public ToggleLambda(boolean enabled, boolean active, boolean selected, h6.a onClick, int changedFlags) {
        this.isEnabled = enabled;
        this.isActive = active;
        this.isSelected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ClubEmailScreenKt.ManagerSettingsSection(this.isEnabled, this.isActive, this.isSelected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return U5.B_2.a;
    }
}
