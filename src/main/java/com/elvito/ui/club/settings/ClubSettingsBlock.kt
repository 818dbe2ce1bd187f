/*
 * Renders the delete confirmation button for a campaign and wraps the shared top bar for the club
 * settings screen. The delete button asks the view model to delete the campaign, and it reads
 * uiState's campaignActionId to stay disabled while that campaign has an action in progress.
 */
package com.elvito.ui.club.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.Text
import com.elvito.ui.components.BocciaTopBar
import com.elvito.data.remote.dto.CampaignSummary

/**
 * dialogState is cleared on every click, even when campaign.id is null and no delete is requested.
 */
@Composable
internal fun ClubSettingsBlock(
    campaign: CampaignSummary,
    viewModel: ClubSettingsViewModel,
    dialogState: MutableState<CampaignSummary?>,
    uiState: State<ClubSettingsUiState>,
) {
    // Disabled while an action for this campaign is in progress, as the other campaign buttons
    // are.
    Button(
        onClick = { campaign.id?.let { viewModel.deleteCampaign(it) }; dialogState.value = null },
        enabled = uiState.value.campaignActionId != campaign.id,
    ) { Text("Delete") }
}

@Composable
fun ClubSettingsScaffoldBlock(
    title: String,
    subtitle: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    // Passes every argument to BocciaTopBar unchanged.
    BocciaTopBar(title = title, subtitle = subtitle, onNavigationClick = onBack, actions = actions)
}
