/*
 * Shows the club's campaigns as cards, or an empty-state message when there are none, followed by
 * a button that toggles an inline form for a new campaign. All displayed data comes from uiState,
 * and every list, form and creation action goes through the ViewModel. The review, edit and delete
 * MutableStates are hoisted from the caller. This code only writes them from card callbacks, so
 * the caller decides what those values open.
 */
package app.club.settings

import com.elvito.R
import com.elvito.data.remote.dto.CampaignSummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The MutableState parameters belong to the caller and are never read here. The review callback
 * writes five of them and the delete callback writes campaignToDelete.
 */
@Composable
internal fun CampaignSectionContent(
    presidentSettingsViewModel: ClubSettingsViewModel,
    editingCampaignId: MutableState<String?>,
    reviewingCampaignId: MutableState<String?>,
    reviewPitchImageUrl: MutableState<String?>,
    selectedRevisionCampaign: MutableState<CampaignSummary?>,
    reviewMessage: MutableState<String?>,
    campaignToDelete: MutableState<CampaignSummary?>,
    uiState: State<ClubSettingsUiState>,
) {
    /* ── Campagne ─────────────────────────────────────────────── */
    if (uiState.value.campaigns.isEmpty()) {
        // Only the list is swapped for the message. The new-campaign button and form below still
        // render when the list is empty.
        EmptyState(stringResource(R.string.president_settings_campaigns_empty))
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A card is flagged as busy only when its id equals campaignActionId. If that field
            // matches no campaign, every card is rendered unflagged.
            uiState.value.campaigns.forEach { campaign ->
                CampaignCard(
                    campaign,
                    campaign.id == uiState.value.campaignActionId,
                    {
                        // Starting a review clears the message, the editing id and the pitch image
                        // URL in the same callback that sets the new target. This keeps a previous
                        // review's leftovers from showing against the newly selected campaign.
                        reviewMessage.value = null
                        editingCampaignId.value = null
                        reviewingCampaignId.value = campaign.id
                        reviewPitchImageUrl.value = null
                        selectedRevisionCampaign.value = campaign
                    },
                    { presidentSettingsViewModel.approveCampaign(campaign.id, "") },
                    { presidentSettingsViewModel.rejectCampaign(campaign.id, "") },
                    { campaignToDelete.value = campaign },
                )
            }
        }
    }

    /* ── CTA nouvelle campagne ────────────────────────────────── */
    OutlinedButton(
        onClick = presidentSettingsViewModel::toggleNewCampaignForm,
    ) {
        Text(stringResource(R.string.president_settings_campaign_new_cta))
    }

    /* ── Formulaire inline ────────────────────────────────────── */
    if (uiState.value.showNewCampaignForm) {
        // Each field shows the value held in uiState and forwards every keystroke to the
        // ViewModel. The text shown only changes once the ViewModel updates that state.
        SettingsTextField(
            label = stringResource(R.string.president_settings_campaign_title_label),
            value = uiState.value.newCampaignTitle,
            onValueChange = presidentSettingsViewModel::updateNewCampaignTitle,
        )
        // KeyboardType.Number only selects the soft keyboard. Whatever the ViewModel accepts in
        // updateNewCampaignGoal is what ends up in newCampaignGoal.
        SettingsTextField(
            label = stringResource(R.string.president_settings_campaign_goal_label),
            value = uiState.value.newCampaignGoal,
            onValueChange = presidentSettingsViewModel::updateNewCampaignGoal,
            keyboardType = KeyboardType.Number,
        )
        // minLines = 3 gives the needs field room for several lines before the user types.
        SettingsTextField(
            label = stringResource(R.string.president_settings_campaign_needs_label),
            value = uiState.value.newCampaignNeeds,
            onValueChange = presidentSettingsViewModel::updateNewCampaignNeeds,
            minLines = 3,
        )
        // The submit control is a toggle whose checked state mirrors isCreatingCampaign, so it
        // shows as on while creation is flagged in uiState. Changing it hands the event to
        // createCampaign.
        SettingsToggle(
            label = stringResource(R.string.president_settings_campaign_submit),
            checked = uiState.value.isCreatingCampaign,
            onCheckedChange = presidentSettingsViewModel::createCampaign,
        )
    }
}
