/*
 * Restartable composable callback that Compose re-invokes with a composer to redraw one of four
 * row or field composables from the captured value, flag and action. The mode chosen at
 * construction selects the composable and decides how value and action are cast. A caller must
 * therefore pair each mode with arguments of matching types.
 */
package app.club.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.data.remote.dto.EventDay;
import com.elvito.domain.model.CoachProfile;

import kotlin.jvm.functions.Function1;

import app.club.settings.ClubSettingsScreenKt;
import app.util2.AppHelpers;

public final class DispatchLambda implements h6.o_2 {
    public final int mode;
    public final Object value;
    public final boolean enabled;
    public final Object action;
    public final int changedFlags;

    public DispatchLambda(Object value, boolean enabled, U5.e_2 action, int changedFlags, int mode) {
        this.mode = mode;
        this.value = value;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * Always builds mode 0. Title becomes value, reading becomes action (cast back to String for
     * StatusRow), timestamp becomes enabled and status becomes changedFlags.
     */
    public DispatchLambda(String title, int status, String reading, boolean timestamp) {
        this.mode = 0;
        this.value = title;
        this.action = reading;
        this.enabled = timestamp;
        this.changedFlags = status;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        switch (mode) {
            case 0:
                // Bit 0 of the saved flags is set before updateChangedFlags, which makes the
                // restarted composable count as a forced call, not one skipped for unchanged
                // inputs.
                ClubEmailScreenKt.StatusRow((String) value, (String) action,
                        enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

                return U5.B_2.a;
            case 1:
                ClubSettingsScreenKt.BooleanField(
                        (String) value, enabled, (Function1) action, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

                return U5.B_2.a;
            case 2:
                AppHelpers.CoachDirectoryCard((CoachProfile) value, enabled, (h6.a) action,
                        composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

                return U5.B_2.a;
            // Any mode other than 0, 1 or 2 lands here and draws an EventDayRow.
            default:
                AppHelpers.EventDayRow((EventDay) value, enabled, (h6.a) action, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));

                return U5.B_2.a;
        }
    }
}
