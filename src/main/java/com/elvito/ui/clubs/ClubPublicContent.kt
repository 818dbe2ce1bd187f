/*
 * Renders the body of the public club screen inside the scaffold's inner padding, choosing a
 * loading indicator, an error list or a club detail list from the UI state. The constructor
 * captures the state holder, view model, loaded club and every navigation callback, and calling
 * the instance with padding draws the matching view. Error rows come from
 * clubPublicScreenErrorItem and detail rows from ClubDetailListContent, which both receive the
 * State object itself rather than a snapshot of its value.
 */
package com.elvito.ui.clubs

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.data.remote.dto.CampaignSummary
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.ui.components.BocciaLoadingState

/** Scaffold content of the public club screen: loading, error or the club's details. */
internal class ClubPublicContent(
    private val clubState: State<ClubPublicUiState>,
    private val viewModel: ClubPublicViewModel,
    private val club: ClubDetail?,
    private val onCampaignClick: (CampaignSummary) -> Unit,
    private val onJoinClick: () -> Unit,
    private val onEmailClick: () -> Unit,
    private val onDashboardClick: () -> Unit,
    private val onMapClick: () -> Unit,
    private val context: Context,
    private val clubName: String,
    private val onEventClick: (String) -> Unit,
    private val onDonateClick: () -> Unit,
    private val onLoginClick: () -> Unit,
    private val onBootstrapClick: () -> Unit,
    private val onDirectoryClick: () -> Unit,
) {
    /**
     * Loading takes priority over an error, and an error over club details. Nothing is shown when
     * no case applies.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Reading clubState.value here subscribes this call to state changes, but club is fixed at
        // construction, so the third branch depends on the club this instance was built with.
        when {
            clubState.value.isLoading -> {
                // fillMaxSize comes before padding, so the indicator takes the whole area and the
                // padding insets its content within it.
                BocciaLoadingState(stringResource(R.string.lock_password_clear_label), Modifier.fillMaxSize().padding(innerPadding))
            }
            // With isLoading false, a non-null error and a non-null club, this branch wins and the
            // club details are not shown.
            clubState.value.error != null -> {
                // The content lambda is remembered on clubState and viewModel, so recomposition
                // reuses it until either reference changes.
                LazyColumn(
                    modifier = Modifier.padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    content = remember(clubState, viewModel) { { item(content = clubPublicScreenErrorItem(viewModel, clubState)) } },
                )
            }
            // Because club is a val, it smart-casts to non-null here. For campaigns with statuses
            // active, ended and active, two are listed; a missing fundraising or campaigns value
            // gives an empty list.
            club != null -> {
                // only campaigns that are still running are listed
                val activeCampaigns = club.fundraising?.campaigns?.filter { it.status == "active" } ?: emptyList()
                // remember compares keys with equals, so a freshly filtered list with the same
                // contents does not rebuild the content, while a new callback instance does.
                LazyColumn(
                    modifier = Modifier.padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(
                        club,
                        clubState,
                        onCampaignClick,
                        onJoinClick,
                        onEmailClick,
                        onDashboardClick,
                        onMapClick,
                        context,
                        clubName,
                        onEventClick,
                        activeCampaigns,
                        onDonateClick,
                        onLoginClick,
                        onBootstrapClick,
                        onDirectoryClick,
                    ) {
                        // The returned value is used directly as the LazyColumn content.
                        ClubDetailListContent(
                            club,
                            activeCampaigns,
                            onCampaignClick,
                            onJoinClick,
                            onEmailClick,
                            onDashboardClick,
                            onMapClick,
                            context,
                            clubState,
                            clubName,
                            onEventClick,
                            onDonateClick,
                            onLoginClick,
                            onBootstrapClick,
                            onDirectoryClick,
                        )
                    },
                )
            }
            else -> {}
        }
    }
}
