/*
 * Renders the Cancel button of a campaign dialog, which sets the held campaign to null. It is
 * disabled while the ui state's campaignActionId matches this campaign's id, so the dialog can't
 * be dismissed during that action.
 */
package com.elvito.ui.club.settings

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elvito.data.remote.dto.CampaignSummary

@Composable
internal fun CampaignStatusButton(
    variant: Int,
    campaign: CampaignSummary,
    stateHolder: MutableState<CampaignSummary?>,
    uiState: State<ClubSettingsUiState>,
) {
    OutlinedButton(
        onClick = { stateHolder.value = null },
        enabled = uiState.value.campaignActionId != campaign.id,
    ) {
        // Both dialogs (variant 0 edit, any other delete) label their dismiss button the same.
        Text("Cancel")
    }
}
