/*
 * Builds the padded content lambda for the club settings screen and chooses one of three states
 * from uiState: a centred spinner, a centred error with a retry button, or a scrolling column of
 * five settings sections. The caller invokes the returned lambda with the PaddingValues it
 * supplies, and every branch insets its root by that padding. The ViewModel and uiState are shared
 * by all sections. The hoisted campaign review and delete states are passed only to the campaigns
 * section.
 */
package app.club.settings

import com.elvito.R
import com.elvito.data.remote.dto.CampaignSummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Returns a composable lambda instead of emitting UI directly. uiState.value is therefore read
 * when the lambda composes, not when this function is called.
 */
@Composable
internal fun SettingsContentSlot(
    presidentSettingsViewModel: ClubSettingsViewModel,
    editingCampaignId: MutableState<String?>,
    reviewingCampaignId: MutableState<String?>,
    reviewPitchImageUrl: MutableState<String?>,
    selectedRevisionCampaign: MutableState<CampaignSummary?>,
    reviewMessage: MutableState<String?>,
    campaignToDelete: MutableState<CampaignSummary?>,
    uiState: State<ClubSettingsUiState>,
): @Composable ((PaddingValues) -> Unit) = { padding: PaddingValues ->
    when {
        // The branches are tested in order, so isLoading takes priority: if a load is running
        // while error is also set, only the spinner shows.
        uiState.value.isLoading -> {
            // fillMaxSize followed by padding(padding) centres the spinner in the area left after
            // the caller's padding.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }

        // This branch is reached only when isLoading is false and error is non-null.
        uiState.value.error != null -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                // The fallback is resolved here because stringResource must be called in
                // composable scope. It is used only if error reads null when the Text is built.
                val fallbackError = stringResource(R.string.president_settings_error)
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // error is read from uiState again rather than smart-cast from the branch
                    // condition, so the elvis guarantees Text gets a non-null string.
                    Text(
                        text = uiState.value.error ?: fallbackError,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // 12 dp separates the message from the retry button.
                    Spacer(Modifier.height(12.dp))
                    // Retry only calls refresh. Whether the screen leaves the error state depends
                    // on how the ViewModel updates isLoading and error afterwards.
                    Button(
                        onClick = presidentSettingsViewModel::refresh,
                    ) {
                        Text(stringResource(R.string.app_retry))
                    }
                }
            }
        }

        else -> {
            // Modifier order matters here. The caller's padding is applied outside the scroll so
            // it stays fixed, while the 16 dp padding comes after verticalScroll and scrolls with
            // the content. Sections are separated by 24 dp.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {

                /* — Sections — */
                SettingsSection(
                    icon = Icons.Default.Build,
                    title = stringResource(R.string.president_settings_hours_section),
                    sectionContent = {
                        OpeningSectionContent(presidentSettingsViewModel, uiState)
                    },
                )

                // The rates section reuses the Star icon that the campaigns section also uses.
                SettingsSection(
                    icon = Icons.Default.Star,
                    title = stringResource(R.string.president_settings_rates_section),
                    sectionContent = {
                        RatesSectionContent(presidentSettingsViewModel, uiState)
                    },
                )

                // The Stripe section shares the Person icon with the members section. Both receive
                // the same ViewModel and uiState as the other sections.
                SettingsSection(
                    icon = Icons.Default.Person,
                    title = stringResource(R.string.president_settings_stripe_section),
                    sectionContent = {
                        StripeSectionContent(presidentSettingsViewModel, uiState)
                    },
                )

                // The members section reads uiState and acts through the ViewModel like its
                // siblings.
                SettingsSection(
                    icon = Icons.Default.Person,
                    title = stringResource(R.string.president_settings_members_section),
                    sectionContent = {
                        MembersSectionContent(presidentSettingsViewModel, uiState)
                    },
                )

                // Only the campaigns section receives the hoisted MutableStates. They are
                // forwarded by name so that the seven same-typed parameters cannot be swapped.
                SettingsSection(
                    icon = Icons.Default.Star,
                    title = stringResource(R.string.president_settings_campaigns_section),
                    sectionContent = {
                        CampaignSectionContent(
                            presidentSettingsViewModel = presidentSettingsViewModel,
                            editingCampaignId = editingCampaignId,
                            reviewingCampaignId = reviewingCampaignId,
                            reviewPitchImageUrl = reviewPitchImageUrl,
                            selectedRevisionCampaign = selectedRevisionCampaign,
                            reviewMessage = reviewMessage,
                            campaignToDelete = campaignToDelete,
                            uiState = uiState,
                        )
                    },
                )
            }
        }
    }
}
