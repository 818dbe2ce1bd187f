/*
 * Renders the campaigns block of the club settings screen from the view model's UI state: one card
 * per campaign, then a button that shows or hides the new-campaign form, then the form itself.
 * Edit and delete actions on a card only write into MutableState holders passed in by the caller,
 * while activate and end call the view model with the campaign id. The new-campaign form keeps no
 * local values: each field reads from state and sends every edit back through a view model update
 * function.
 */
package com.elvito.ui.club.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.elvito.data.remote.dto.CampaignSummary

/**
 * Campaign list, the toggle for the new-campaign form and the form itself,
 * shown inside the club settings screen.
 */
@Composable
internal fun ColumnScope.ClubSettingsScreenCampaignsSection(
    viewModel: ClubSettingsViewModel,
    state: State<ClubSettingsUiState>,
    campaignTitle: MutableState<String>,
    campaignGoal: MutableState<String>,
    campaignNeeds: MutableState<String>,
    campaignStatus: MutableState<String>,
    editingCampaign: MutableState<CampaignSummary?>,
    deletingCampaign: MutableState<CampaignSummary?>
) {
    if (state.value.campaigns.isEmpty()) {
        EmptyState("No campaigns yet")
    } else {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (campaign in state.value.campaigns) {
                // The busy flag is true only when the card's id is non-null and equals
                // campaignActionId, so two null ids never count as a match.
                CampaignCard(
                    campaign,
                    campaign.id != null && state.value.campaignActionId == campaign.id,
                    {
                        // Load the campaign into the edit dialog fields
                        editingCampaign.value = campaign
                        campaignTitle.value = campaign.title ?: ""
                        // Null fields become blanks so the edit fields always hold text; a goal of
                        // 500 becomes "500".
                        campaignGoal.value = campaign.goal?.toString() ?: ""
                        campaignNeeds.value = campaign.needs ?: ""
                        // A campaign with no status opens in the edit fields as "draft".
                        campaignStatus.value = campaign.status ?: "draft"
                    },
                    {
                        // Campaigns with a null id are skipped here and in end, so nothing is sent
                        // for them.
                        campaign.id?.let { viewModel.activateCampaign(it) }
                    },
                    {
                        campaign.id?.let { viewModel.endCampaign(it) }
                    },
                    {
                        // This only records which campaign to delete; no deletion request is made
                        // at this point.
                        deletingCampaign.value = campaign
                    }
                )
            }
        }
    }
    OutlinedButton(onClick = viewModel::toggleNewCampaignForm) {
        Text(if (state.value.showNewCampaignForm) "Cancel" else "New Campaign")
    }
    if (state.value.showNewCampaignForm) {
        SettingsTextField(
            "Campaign Title",
            state.value.newCampaignTitle,
            viewModel::updateNewCampaignTitle
        )
        SettingsTextField(
            "Goal",
            state.value.newCampaignGoal,
            viewModel::updateNewCampaignGoal,
            keyboardType = KeyboardType.Number
        )
        SettingsTextField(
            "Needs",
            state.value.newCampaignNeeds,
            viewModel::updateNewCampaignNeeds,
            minLines = 3
        )
        // The create call passes no values, so it depends on the view model already holding the
        // field values set through the update functions above.
        SaveButton(
            "Create Campaign",
            state.value.isCreatingCampaign,
            viewModel::createCampaign
        )
    }
}
