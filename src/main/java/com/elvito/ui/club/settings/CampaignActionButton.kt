/*
 * Renders the save button of the campaign edit form. A click sends the campaign id and the current
 * form values to the view model's updateCampaign. It clears the pending campaign right after
 * launching the update, without waiting for the update to finish. The update runs in the view
 * model's scope, so it continues after this composable leaves the composition.
 */
package com.elvito.ui.club.settings

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.CampaignSummary
import kotlinx.coroutines.launch

@Composable
internal fun CampaignActionButton(
    campaign: CampaignSummary,
    viewModel: ClubSettingsViewModel,
    titleState: MutableState<String>,
    goalState: MutableState<String>,
    needsState: MutableState<String>,
    statusState: MutableState<String>,
    pendingState: MutableState<CampaignSummary?>,
    selectedState: State<ClubSettingsUiState>,
) {
    // Disabled when the title is blank, or when the ui state's campaignActionId equals this
    // campaign's id, so a second save can't start for that campaign.
    Button(
        onClick = {
            val campaignId = campaign.id ?: return@Button
            // Form values are read at click time, before the coroutine starts
            val title = titleState.value
            val goal = goalState.value
            val needs = needsState.value
            val status = statusState.value
            viewModel.viewModelScope.launch {
                viewModel.updateCampaign(campaignId, title, goal, needs, status)
            }
            pendingState.value = null
        },
        enabled = titleState.value.isNotBlank() && selectedState.value.campaignActionId != campaign.id,
    ) {
        Text("Save")
    }
}
