package app.club.settings

import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.elvito.data.remote.dto.CampaignSummary

@Composable
private fun CampaignStatusButton(
    variant: Int,
    campaign: CampaignSummary,
    stateHolder: MutableState<String?>,
    uiState: State<ClubSettingsUiState>,
) {
    // The click only resets stateHolder to null.
    OutlinedButton(
        onClick = { stateHolder.value = null },
        enabled = uiState.value.campaignActionId != campaign.id,
    ) {
        // Variant 0 picks one label; every other value picks the second.
        if (variant == 0) angelComposable2() else angelComposable8()
    }
}
