/*
 * Lets the CampaignCard composable be invoked again with the same inputs. The constructor stores a
 * campaign, the enabled flag, four callbacks and the caller's changed flags. invoke casts its
 * first argument to a Composer, checks that the second is an Integer, and passes everything on to
 * ClubSettingsScreenKt.CampaignCard.
 */
package app.club.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.elvito.data.remote.dto.CampaignSummary;

public final class CampaignCardContent implements h6.o_2 {
    public final CampaignSummary campaign;
    public final int changedFlags;
    public final boolean enabled;
    public final h6.a onActivate;
    public final h6.a onDelete;
    public final h6.a onEdit;
    public final h6.a onEnd;

    public CampaignCardContent(CampaignSummary campaignSummary, boolean enabled, h6.a onEdit, h6.a onDelete, h6.a onActivate, h6.a onEnd, int changedFlags) {
        this.campaign = campaignSummary;
        this.enabled = enabled;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onActivate = onActivate;
        this.onEnd = onEnd;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they go through updateChangedFlags, which is the
        // form Compose expects when a stored call is invoked again.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ClubSettingsScreenKt.CampaignCard(this.campaign, this.enabled, this.onEdit, this.onDelete, this.onActivate, this.onEnd, composer, iUpdateChangedFlags);
        return U5.B_2.a;
    }
}
