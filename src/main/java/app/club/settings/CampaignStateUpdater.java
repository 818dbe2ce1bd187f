/*
 * Copies one campaign into five form state holders when invoked. The campaign itself goes into
 * selectedCampaign. Its title, goal, needs and status go into text states. No null reaches any of
 * the four text states.
 */
package app.club.settings;

import androidx.compose.runtime.MutableState;

import com.elvito.data.remote.dto.CampaignSummary;

public final class CampaignStateUpdater implements kotlin.jvm.functions.Function0 {
    public final CampaignSummary campaign;
    public final MutableState goalState;
    public final MutableState needsState;
    public final MutableState selectedCampaign;
    public final MutableState statusState;
    public final MutableState titleState;

    public CampaignStateUpdater(CampaignSummary campaignSummary, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.campaign = campaignSummary;
        this.selectedCampaign = mutableState;
        this.titleState = mutableState2;
        this.goalState = mutableState3;
        this.needsState = mutableState4;
        this.statusState = mutableState5;
    }

    @Override
    public final Object invoke() {
        // The selected campaign is set before the text fields are filled.
        this.selectedCampaign.setValue(this.campaign);
        String title = this.campaign.getTitle();
        if (title == null) {
            title = "";
        }
        this.titleState.setValue(title);
        Double goal = this.campaign.getGoal();
        // Double.toString keeps the decimal point, so a goal of 500 becomes "500.0" in the text
        // field.
        String string = goal != null ? goal.toString() : null;
        if (string == null) {
            string = "";
        }
        this.goalState.setValue(string);
        String needs = this.campaign.getNeeds();
        if (needs == null) {
            needs = "";
        }
        this.needsState.setValue(needs);
        String status = this.campaign.getStatus();
        if (status == null) {
            // A missing status falls back to "draft" rather than the empty string used for the
            // other fields.
            status = "draft";
        }
        this.statusState.setValue(status);
        return kotlin.Unit.INSTANCE;
    }
}
