package app.clubs

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.BocciaPanels
import com.elvito.data.remote.dto.CampaignSummary
import com.elvito.data.remote.dto.ClubDetail
import lambdas.ListContentLambda

/** Scaffold content of the public club screen: loading, error or the club's details. */
internal class ClubPublicContent(
    private val clubState: State<ClubUiState>,
    private val viewModel: ClubViewModel,
    private val club: ClubDetail?,
    private val onCampaignClick: (CampaignSummary) -> Unit,
    private val onContactClick: (String) -> Unit,
    private val onEmailClick: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onMapClick: (String) -> Unit,
    private val context: Context,
    private val clubName: String,
    private val onShareClick: (String) -> Unit,
    private val onDonateClick: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onRefresh: () -> Unit,
) {
    /**
     * Loading takes priority over an error, and an error over club details. Nothing is shown when
     * no case applies.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        when {
            clubState.value.isLoading -> {
                BocciaPanels.loadingState(stringResource(R.string.lock_password_clear_label), Modifier.padding(innerPadding))
            }
            clubState.value.error != null -> {
                LazyColumn(
                    modifier = Modifier.padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    content = remember(clubState, viewModel) { ListContentLambda(7, viewModel, clubState) },
                )
            }
            club != null -> {
                // only campaigns that are still running are listed
                val activeCampaigns = club.fundraising?.campaigns?.filter { it.status == "active" } ?: emptyList()
                LazyColumn(
                    modifier = Modifier.padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = remember(
                        club,
                        clubState,
                        onCampaignClick,
                        onContactClick,
                        onEmailClick,
                        onRetry,
                        onMapClick,
                        context,
                        clubName,
                        onShareClick,
                        activeCampaigns,
                        onDonateClick,
                        onBack,
                        onRefresh,
                    ) {
                        ClubDetailListContent(
                            club,
                            activeCampaigns,
                            onCampaignClick,
                            onContactClick,
                            onEmailClick,
                            onRetry,
                            onMapClick,
                            context,
                            clubState,
                            clubName,
                            onShareClick,
                            onDonateClick,
                            onBack,
                            onRefresh,
                        )
                    },
                )
            }
            else -> {}
        }
    }
}
