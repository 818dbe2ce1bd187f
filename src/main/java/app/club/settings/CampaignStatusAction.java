/*
 * Callback that activates or ends one campaign through ClubSettingsEditor.runCampaignAction. kind
 * picks the success message ("Campaign activated" or "Campaign ended") and the third argument,
 * either a ClickAdapter or a FetchClubFunction. Each is built from the editor, the campaign id and
 * null.
 */
package app.club.settings;

import com.elvito.data.remote.dto.CampaignSummary;

public final class CampaignStatusAction implements h6.a {
    // 0 activates the campaign, any other value ends it.
    public final int kind;
    public final CampaignSummary campaign;
    public final ClubSettingsEditor viewModel;

    public CampaignStatusAction(CampaignSummary campaignSummary, ClubSettingsEditor apiViewModel, int kind) {
        this.kind = kind;
        this.campaign = campaignSummary;
        this.viewModel = apiViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String id = this.campaign.getId();
                // A campaign without an id is skipped silently, and the same value is returned
                // either way.
                if (id != null) {
                    ClubSettingsEditor apiViewModel = this.viewModel;
                    apiViewModel.runCampaignAction(id, "Campaign activated", new ClickAdapter(apiViewModel, id, null));
                }
                return U5.B_2.a;
            default:
                String id2 = this.campaign.getId();
                if (id2 != null) {
                    ClubSettingsEditor apiViewModel2 = this.viewModel;
                    apiViewModel2.runCampaignAction(id2, "Campaign ended", new FetchClubFunction(apiViewModel2, id2, null));
                }
                return U5.B_2.a;
        }
    }
}
