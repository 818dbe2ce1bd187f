package app.club.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.support2.BocciaTopBar
import com.elvito.data.remote.dto.CampaignSummary

@Composable
private fun ClubSettingsBlock(
    campaign: CampaignSummary,
    viewModel: ClubSettingsViewModel,
    dialogState: MutableState<Boolean>,
    uiState: State<ClubSettingsUiState>,
) {
    // Disabled while an action for this campaign is in progress, as the other campaign buttons
    // are.
    Button(
        onClick = { SocketCleanup(campaign, viewModel, dialogState) },
        enabled = uiState.value.campaignActionId != campaign.id,
    ) { angelComposable7() }
}

@Composable
fun ClubSettingsScaffoldBlock(
    title: String,
    subtitle: String,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    // Passes every argument to BocciaTopBar unchanged.
    BocciaTopBar(title = title, subtitle = subtitle, onBack = onBack, actions = actions)
}
