/*
 * Draws one club detail panel again with the composer passed as invoke's first argument. A classId
 * of 0 renders ClubStoryPanel, and every other classId renders ClubFeaturesPanel; both get the
 * stored ClubDetail.
 */
package app.clubs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.data.remote.dto.ClubDetail;

public final class ClubDetailContentWrapper implements h6.o_2 {
    public final int classId;
    public final ClubDetail club;
    public final int changed;

    /**
     * The first int is the changed mask and the second selects the panel. For example, new
     * ClubDetailContentWrapper(club, 6, 1) draws ClubFeaturesPanel with mask 6.
     */
    public ClubDetailContentWrapper(ClubDetail clubDetail, int i, int i2) {
        this.classId = i2;
        this.club = clubDetail;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Setting bit 0 before updateChangedFlags marks the call as forced, so the panel
                // runs even when its arguments look unchanged.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ClubPublicScreenKt.ClubStoryPanel(this.club, composer, iUpdateChangedFlags);
                return U5.B_2.a;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ClubPublicScreenKt.ClubFeaturesPanel(this.club, composer, iUpdateChangedFlags2);
                return U5.B_2.a;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ClubPublicScreenKt.ClubFeaturesPanel(this.club, composer, iUpdateChangedFlags3);
                return U5.B_2.a;
        }

    }
}
