package com.elvito.ui.clubs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.data.remote.dto.CampaignSummary
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.domain.model.Event
import com.elvito.ui.components.BocciaKeyValueLine
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader

/**
 * A club's public page: its details and upcoming events, and, for a signed-in user, the
 * membership state. Every action leaves through a callback; those that open a club page get the
 * club's slug.
 */
@Composable
fun ClubPublicScreen(
    onNavigateBack: () -> Unit,
    onNavigateToJoin: (String) -> Unit,
    onNavigateToDashboard: (String) -> Unit,
    onNavigateToEvent: (String) -> Unit,
    onNavigateToDonation: (String) -> Unit,
    onNavigateToEmail: (String) -> Unit,
    onNavigateToDirectory: () -> Unit,
    onNavigateToMap: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onNavigateToBootstrap: (String) -> Unit,
    viewModel: ClubPublicViewModel = hiltViewModel(),
) {
    val clubState = viewModel.uiState.collectAsStateWithLifecycle()
    val club = clubState.value.club
    val context = LocalContext.current
    val clubName = club?.name ?: "Club"
    // A club without a slug cannot be opened anywhere else, so its actions do nothing.
    val slug = club?.slug
    BocciaScreenScaffold(
        title = clubName,
        subtitle = club?.appearance?.tagline,
        onNavigateBack = onNavigateBack,
    ) { innerPadding ->
        val content = ClubPublicContent(
            clubState = clubState,
            viewModel = viewModel,
            club = club,
            onCampaignClick = { slug?.let(onNavigateToDonation) },
            onJoinClick = { slug?.let(onNavigateToJoin) },
            onEmailClick = { slug?.let(onNavigateToEmail) },
            onDashboardClick = { slug?.let(onNavigateToDashboard) },
            onMapClick = onNavigateToMap,
            context = context,
            clubName = clubName,
            onEventClick = onNavigateToEvent,
            onDonateClick = { slug?.let(onNavigateToDonation) },
            onLoginClick = onNavigateToLogin,
            onBootstrapClick = { slug?.let(onNavigateToBootstrap) },
            onDirectoryClick = onNavigateToDirectory,
        )
        content(innerPadding)
    }
}

/**
 * The club's page, top to bottom: header card with the membership actions, about, story, features,
 * details, contact, location, upcoming events, running campaigns and the links to the rest of the
 * app.
 * Sections without content are left out.
 */
@OptIn(ExperimentalLayoutApi::class)
internal fun ClubDetailListContent(
    club: ClubDetail,
    activeCampaigns: List<CampaignSummary>,
    onCampaignClick: (CampaignSummary) -> Unit,
    onJoinClick: () -> Unit,
    onEmailClick: () -> Unit,
    onDashboardClick: () -> Unit,
    onMapClick: () -> Unit,
    context: Context,
    clubState: State<ClubPublicUiState>,
    clubName: String,
    onEventClick: (String) -> Unit,
    onDonateClick: () -> Unit,
    onLoginClick: () -> Unit,
    onBootstrapClick: () -> Unit,
    onDirectoryClick: () -> Unit,
): LazyListScope.() -> Unit = {
    item {
        val state = clubState.value
        // The website button shows only for a non-blank address, which opens in the browser.
        val website = club.website?.takeIf { it.isNotBlank() }
        ClubHeaderCard(
            club = club,
            isMember = state.isMember,
            isPending = state.isPending,
            isAuthenticated = state.isAuthenticated,
            onGoToDashboard = onDashboardClick,
            onOpenEmail = onEmailClick,
            onJoinClub = onJoinClick,
            onNavigateToLogin = onLoginClick,
            onBootstrapManager = onBootstrapClick,
            onOpenWebsite = website?.let { url -> { openWebsite(context, url) } },
            fallbackName = clubName,
        )
    }
    // About: one non-blank text, description or about, is enough to show it.
    if (!club.description.isNullOrBlank() || !club.about.isNullOrBlank()) {
        item { BocciaSectionHeader(stringResource(R.string.club_public_about)) }
        item { ClubPublicLambda(club, 3)(this) }
    }
    val story = club.story
    if (!story?.whoWeAre.isNullOrBlank() || !story?.whoWeServe.isNullOrBlank() || !story?.whyBocciaMatters.isNullOrBlank()) {
        item { BocciaSectionHeader(stringResource(R.string.club_public_story_title), stringResource(R.string.club_public_story_subtitle)) }
        item { ClubPublicLambda(club, 4)(this) }
    }
    if (clubFeatureTags(club).isNotEmpty()) {
        item { ClubPublicLambda(club, 5)(this) }
    }
    item { BocciaSectionHeader(stringResource(R.string.club_public_schedule_title), stringResource(R.string.club_public_schedule_subtitle)) }
    // The club's details carry no manager name, so the managed-by row stays hidden.
    item { ClubInfoListItem(club, null) }
    val contactLines = listOfNotNull(
        club.contact?.name?.takeIf { it.isNotBlank() }?.let { "Name" to it },
        club.contact?.email?.takeIf { it.isNotBlank() }?.let { "Email" to it },
        club.contact?.phone?.takeIf { it.isNotBlank() }?.let { "Phone" to it },
    )
    if (contactLines.isNotEmpty()) {
        item { BocciaSectionHeader(stringResource(R.string.club_public_contact_us)) }
        item {
            BocciaPanel {
                contactLines.forEach { (label, value) -> BocciaKeyValueLine(label, value) }
            }
        }
    }
    if (joinLocationLines(club).isNotEmpty()) {
        item { BocciaSectionHeader(stringResource(R.string.club_public_location)) }
        item { ClubPublicLambda(club, 1)(this) }
    }
    val events = clubState.value.upcomingEvents
    if (events.isNotEmpty()) {
        item { BocciaSectionHeader(stringResource(R.string.club_public_upcoming_events)) }
        items(events, key = { it.id }) { event ->
            ClubEventCard(event) { onEventClick(event.slug) }
        }
    }
    // Campaigns show only while the club's fundraising is on and one is running.
    if (club.fundraising?.active == true && activeCampaigns.isNotEmpty()) {
        item { BocciaSectionHeader(stringResource(R.string.club_public_campaigns)) }
        items(activeCampaigns, key = { "campaign-" + (it.id ?: it.title) }) { campaign ->
            ClubCampaignCard(campaign) { onCampaignClick(campaign) }
        }
    }
    item {
        BocciaPanel {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                if (club.fundraising?.active == true) {
                    OutlinedButton(onClick = onDonateClick) { Text("Donate") }
                }
                OutlinedButton(onClick = onMapClick) { Text("Events map") }
                OutlinedButton(onClick = onDirectoryClick) { Text("All clubs") }
            }
        }
    }
}

// Address parts that the location panel shows; empty when the club has no address to show.
private fun joinLocationLines(club: ClubDetail): List<String> =
    listOfNotNull(
        club.address?.line1,
        club.address?.line2,
        club.address?.city,
        club.address?.province,
        club.address?.postalCode,
        club.address?.country,
    ).filter { it.isNotBlank() }

// Opens the club's website in the browser.
private fun openWebsite(context: Context, url: String) {
    val uri = if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Features the club offers, in a fixed order; flags that are null count as not offered.
 */
internal fun clubFeatureTags(club: ClubDetail): List<String> = buildList {
    if (club.adaptiveEquipmentAvailable == true) add("Adaptive equipment")
    if (club.coachPresent == true) add("Coach present")
    if (club.beginnerFriendly == true) add("Beginner friendly")
    if (club.competitivePathway == true) add("Competitive pathway")
}

/**
 * Panel with the club's feature tags.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ClubFeaturesPanel(club: ClubDetail) {
    BocciaPanel {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = clubFeaturesPanelTags(clubFeatureTags(club)),
        )
    }
}

/**
 * Panel with the club's story sections.
 */
@Composable
internal fun ClubStoryPanel(club: ClubDetail) {
    BocciaPanel { ClubPublicLambda(club, 6)(this) }
}

/**
 * One upcoming event of the club; its details button opens the event.
 */
@Composable
internal fun ClubEventCard(event: Event, onClick: () -> Unit) {
    BocciaPanel {
        with(ClubEventCardContent(event, onClick)) { invoke() }
    }
}

/**
 * One running campaign with its progress toward the goal; the button opens the donation page.
 */
@Composable
internal fun ClubCampaignCard(campaign: CampaignSummary, onDonate: () -> Unit) {
    val raised = campaign.stats?.paid ?: 0.0
    val goal = campaign.goal
    val progress = if (goal != null && goal > 0.0) (raised / goal).toFloat().coerceIn(0f, 1f) else 0f
    val animatedProgress = animateFloatAsState(progress, label = "campaignProgress")
    BocciaPanel {
        with(CampaignCardContent(campaign, "Campaign", goal, animatedProgress, campaign.stats, onDonate, raised)) { invoke() }
    }
}

/**
 * The club's mark: a round badge with the first letter of its name. The build has no image
 * loader, so the logo or hero image URL is not fetched.
 */
@Composable
internal fun ClubImage(imageUrl: String?, name: String) {
    Surface(
        modifier = Modifier.size(56.dp),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(name.take(1).uppercase(), style = MaterialTheme.typography.titleLarge)
        }
    }
}

/**
 * Restart entry of [ClubHeaderCard]: runs the card again on [composer] with the arguments that
 * [ClubHeaderCardRestart] captured.
 */
internal fun clubHeaderCardContent(
    club: ClubDetail,
    isMember: Boolean,
    isPending: Boolean,
    isAuthenticated: Boolean,
    onGoToDashboard: () -> Unit,
    onOpenEmail: () -> Unit,
    onJoinClub: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onBootstrapManager: () -> Unit,
    onOpenWebsite: (() -> Unit)?,
    changed: Int,
    composer: Composer,
    force: Int,
) {
    val card: @Composable () -> Unit = {
        ClubHeaderCard(
            club,
            isMember,
            isPending,
            isAuthenticated,
            onGoToDashboard,
            onOpenEmail,
            onJoinClub,
            onNavigateToLogin,
            onBootstrapManager,
            onOpenWebsite,
        )
    }
    // A composable lambda compiles to a function that also takes the composer and the changed flags.
    @Suppress("UNCHECKED_CAST")
    (card as (Composer, Int) -> Unit).invoke(composer, changed or force)
}
