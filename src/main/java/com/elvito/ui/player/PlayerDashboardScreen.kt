/*
 * Renders the player dashboard from the state of PlayerDashboardViewModel. It shows a loading
 * view, a prompt to create a profile, or, once a profile exists, a scrolling list of sections.
 * From top to bottom that list holds a hero card with stats, an optional error banner,
 * quick-action tiles, the profile summary, practice requests split into received and sent, and up
 * to three registrations. User actions either call the navigation lambdas passed in by the caller
 * or call the view model (acceptRequest, rejectRequest, cancelRegistration, clearError), which
 * changes the state this screen then redraws. Request cards and registration cards share the
 * state's actionInProgress id to swap their buttons for an updating message.
 */
package com.elvito.ui.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.PlayerProfile
import com.elvito.domain.model.PracticeRequest
import com.elvito.ui.components.BocciaActionTile
import com.elvito.ui.components.BocciaEmptyCard
import com.elvito.ui.components.BocciaHeroCard
import com.elvito.ui.components.BocciaKeyValueLine
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader
import com.elvito.ui.components.BocciaStatusPill
import com.elvito.ui.components.formatEventDateLine
import com.elvito.ui.components.formatShortDate
import com.elvito.ui.components.joinLocation

/**
 * Player Dashboard Screen
 * 
 * Main dashboard for players to manage their profile, practice requests, and activity
 */
@Composable
fun PlayerDashboardScreen(
    onNavigateBack: () -> Unit = {},
    onNavigateToProfile: () -> Unit = {},
    onNavigateToFindPartners: () -> Unit = {},
    onNavigateToRankings: () -> Unit = {},
    onNavigateToRegistrations: () -> Unit = {},
    onNavigateToEvent: (String) -> Unit = {},
    onNavigateToEvents: () -> Unit = {},
    viewModel: PlayerDashboardViewModel = hiltViewModel()
) {
    // Every change to uiState recomposes the screen, and collection follows the lifecycle: it
    // pauses while the screen is below the started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // remember keeps one host across recompositions, so a snackbar already showing is not dropped
    // when the state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    
    // The effect restarts whenever error changes. showSnackbar suspends until the snackbar is
    // dismissed or times out, so clearError runs only after that. Clearing sets the key back to
    // null, so the same message shows again if it is reported a second time.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { message ->
            snackbarHostState.showSnackbar(message)
            // Without this call the error would stay in state and keep the banner below visible.
            viewModel.clearError()
        }
    }
    
    // Exactly one of three bodies is drawn. Loading takes priority over everything, then a missing
    // profile, then the full list.
    BocciaScreenScaffold(
        title = "Player Dashboard",
        subtitle = "Training, requests, and registrations",
        onNavigateBack = onNavigateBack,
        snackbarHostState = snackbarHostState
    ) { padding ->
        if (uiState.isLoading) {
            BocciaLoadingState(
                title = "Loading player dashboard",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            )
        } else if (uiState.profile == null) {
            // With no profile only the setup prompt is shown, and any requests or registrations in
            // state are ignored in this branch.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(16.dp)
            ) {
                item {
                    ProfileSetupPrompt(onNavigateToProfile = onNavigateToProfile)
                }
            }
        } else {
            // Registrations that still count as active (confirmed, pending or waitlisted)
            val activeRegistrations = uiState.registrations.count {
                // Matching ignores case, so "Confirmed" counts, while any other status, such as
                // "cancelled", does not. All registrations are counted, not just the three cards
                // shown below, so with five active ones the header says 5.
                it.status.equals("confirmed", true) ||
                    it.status.equals("pending", true) ||
                    it.status.equals("waitlisted", true)
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    RegistrationsHeader(
                        registrationCount = activeRegistrations,
                        uiState = uiState,
                        onNavigateToRegistrations = onNavigateToRegistrations,
                        onNavigateToProfile = onNavigateToProfile
                    )
                }

                // While an error lasts it is shown twice, as this banner and as the snackbar.
                // Dismissing here calls clearError, which also changes the effect's key.
                if (uiState.error != null) {
                    item {
                        ErrorBanner(
                            message = uiState.error.orEmpty(),
                            onDismiss = { viewModel.clearError() }
                        )
                    }
                }
                
                // Quick Actions
                item {
                    SectionTitle(title = "Quick Actions")
                }
                item {
                    FindPartnersAction(onNavigateToFindPartners = onNavigateToFindPartners)
                }
                item {
                    RankingsAction(onNavigateToRankings = onNavigateToRankings)
                }
                
                // Profile Summary Card
                item {
                    SectionTitle(title = "Profile Summary")
                }
                item {
                    // The else branch has already ruled out a null profile. The !! is still needed
                    // because uiState is a delegated property, which Kotlin cannot smart-cast.
                    ProfileSummaryCard(
                        profile = uiState.profile!!,
                        onEditClick = onNavigateToProfile
                    )
                }
                item {
                    PartnerNotice(uiState = uiState)
                }
                
                // Practice Requests
                if (uiState.receivedRequests.isEmpty() && uiState.sentRequests.isEmpty()) {
                    item {
                        NoRequestsCard(onNavigateToFindPartners = onNavigateToFindPartners)
                    }
                } else {
                    // Received Requests
                    if (uiState.receivedRequests.isNotEmpty()) {
                        item {
                            SectionTitle(title = "Received Requests")
                        }
                        // Keys come from request ids and must be unique among all keyed items in
                        // this column, including sent requests and registrations, because Compose
                        // rejects a repeated key. A card shows its progress message only when
                        // actionInProgress equals its id.
                        items(
                            items = uiState.receivedRequests,
                            key = { it.id }
                        ) { request ->
                            PracticeRequestCard(
                                request = request,
                                isReceived = true,
                                isActionInProgress = uiState.actionInProgress == request.id,
                                onAccept = { viewModel.acceptRequest(request.id) },
                                onReject = { viewModel.rejectRequest(request.id) }
                            )
                        }
                    }
                    
                    // Sent Requests
                    if (uiState.sentRequests.isNotEmpty()) {
                        item {
                        SectionTitle(title = "Sent Requests")
                        }
                        // Sent requests get no-op callbacks and never show progress. The card
                        // draws buttons only for received requests, so these lambdas are never
                        // reached.
                        items(
                            items = uiState.sentRequests,
                            key = { it.id }
                        ) { request ->
                            PracticeRequestCard(
                                request = request,
                                isReceived = false,
                                isActionInProgress = false,
                                onAccept = {},
                                onReject = {}
                            )
                        }
                    }
                }

                item {
                    SectionTitle(
                        title = "Recent Event Registrations",
                        subtitle = "Local sample data from Registration List"
                    )
                }
                // The empty card links to the event list as a whole rather than to one event.
                if (uiState.registrations.isEmpty()) {
                    item {
                        EmptyRegistrations(onNavigateToEvent = onNavigateToEvents)
                    }
                } else {
                    // Only the first three registrations in state order get cards; with eight,
                    // three cards plus the view-all tile are drawn. The empty-string fallback for
                    // eventSlug is never passed on, because a card is clickable only when its slug
                    // is not blank.
                    items(
                        items = uiState.registrations.take(3),
                        key = { it.id }
                    ) { registration ->
                        RegistrationSummaryCard(
                            registration = registration,
                            onOpenEvent = { onNavigateToEvent(registration.eventSlug.orEmpty()) },
                            onCancel = { viewModel.cancelRegistration(registration.id) },
                            isActionInProgress = uiState.actionInProgress == registration.id
                        )
                    }
                    // The view-all tile appears only when at least one registration exists.
                    item {
                        ViewAllRegistrations(onNavigateToRegistrations = onNavigateToRegistrations)
                    }
                }
            }
        }
    }
}

/**
 * Shows the profile's location, classification and experience, each line only when its value is
 * present. It adds an Active pill when the profile seeks a partner and an Edit button that calls
 * onEditClick.
 */
@Composable
private fun ProfileSummaryCard(
    profile: PlayerProfile,
    onEditClick: () -> Unit
) {
    BocciaPanel {
        Text(
            text = "Player Profile",
            style = MaterialTheme.typography.titleMedium
        )
        
        // joinLocation decides from city and province whether there is anything to show, and a
        // null result drops the Location line.
        joinLocation(profile.city, profile.province)?.let {
            BocciaKeyValueLine(label = "Location", value = it)
        }
        profile.classification?.let {
            BocciaKeyValueLine(label = "Classification", value = it)
        }
        profile.experienceLevel?.let {
            BocciaKeyValueLine(label = "Experience", value = it)
        }
        // Comparing with true treats a null flag the same as false, so no pill is shown.
        if (profile.seekingPracticePartner == true) {
            BocciaStatusPill(status = "Active")
        }
        
        Button(
            onClick = onEditClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary
            )
        ) {
            Text("Edit")
        }
    }
}

/**
 * Draws one practice request in either direction. isReceived picks whose name is shown (the sender
 * for received, the recipient for sent) and whether Accept and Decline can appear.
 */
@Composable
private fun PracticeRequestCard(
    request: PracticeRequest,
    isReceived: Boolean,
    isActionInProgress: Boolean,
    onAccept: () -> Unit,
    onReject: () -> Unit
) {
    BocciaPanel(
        modifier = Modifier.semantics {
            // Screen readers hear this description for the whole panel, with "unknown" when the
            // name is null.
            contentDescription = if (isReceived) {
                "Practice request from ${request.fromUserName ?: "unknown"}"
            } else {
                "Practice request to ${request.toUserName ?: "unknown"}"
            }
        }
    ) {
        Text(
            text = if (isReceived) request.fromUserName ?: "Unknown player" else request.toUserName ?: "Unknown player",
            style = MaterialTheme.typography.titleMedium
        )

        // Null, empty and whitespace-only messages are all skipped.
        request.message?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // If the creation date cannot be formatted, the line is left out instead of showing raw
        // text.
        formatShortDate(request.createdAt)?.let {
            Text(
                text = "Created $it",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The pill receives the raw status string in whatever case it has.
        BocciaStatusPill(status = request.status)
        
        // Action buttons for received requests
        if (isReceived && request.status.equals("pending", ignoreCase = true)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // While an update for this request runs, the buttons are replaced by text, so no
                // second accept or decline can be tapped until actionInProgress moves on.
                if (isActionInProgress) {
                    Text(
                        "Updating request\u2026",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    Button(onClick = onAccept) {
                        Text("Accept")
                    }
                    Button(
                        onClick = onReject,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.error
                        )
                    ) {
                        Text("Decline")
                    }
                }
            }
        }
    }
}

/**
 * Shows one registration with its event date, registration time and status. The card opens the
 * event when the registration has a slug, and active registrations offer cancellation behind a
 * confirmation dialog.
 */
@Composable
private fun RegistrationSummaryCard(
    registration: EventRegistration,
    onOpenEvent: () -> Unit,
    onCancel: () -> Unit,
    isActionInProgress: Boolean
) {
    // Dialog visibility is local to this card. The items are keyed by registration id, so an open
    // dialog stays with its registration when the list changes.
    var showCancelDialog by remember { mutableStateOf(false) }

    if (showCancelDialog) {
        // onCancel runs only from Confirm, which hides the dialog before calling it. Dismissing
        // the dialog or pressing Keep just hides it.
        AlertDialog(
            onDismissRequest = { showCancelDialog = false },
            title = { Text("Cancel registration") },
            text = { Text("Cancel this event registration?") },
            confirmButton = {
                Button(
                    onClick = {
                        showCancelDialog = false
                        onCancel()
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error
                    )
                ) { Text("Confirm") }
            },
            dismissButton = {
                TextButton(onClick = { showCancelDialog = false }) { Text("Keep") }
            }
        )
    }

    // A null or blank slug leaves the card with no click handling and no button role, so
    // onOpenEvent never runs with an empty slug.
    val cardModifier = if (registration.eventSlug.isNullOrBlank()) {
        Modifier
    } else {
        Modifier
            .clickable(onClick = onOpenEvent)
            .semantics {
                role = Role.Button
                // "an event" replaces a missing event name in the spoken description.
                contentDescription = "Registration for ${registration.eventName ?: "an event"}"
            }
    }

    BocciaPanel(modifier = cardModifier) {
        Text(
            text = registration.eventName ?: "Event registration",
            style = MaterialTheme.typography.titleMedium
        )

        formatEventDateLine(registration.startDate)?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // When formatShortDate returns null, the raw registeredAt text is cut to its first 10
        // characters, and a shorter string is shown whole.
        Text(
            text = "Registered ${formatShortDate(registration.registeredAt) ?: registration.registeredAt.take(10)}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )

        BocciaStatusPill(status = registration.status)

        // These are the same three statuses, matched ignoring case, as the active count on the
        // dashboard. Both lists must change together, or the header count and the Cancel buttons
        // disagree.
        val isActive = registration.status.equals("confirmed", ignoreCase = true) ||
            registration.status.equals("pending", ignoreCase = true) ||
            registration.status.equals("waitlisted", ignoreCase = true)

        if (isActive) {
            // While this registration is being cancelled, the Cancel button is replaced by text,
            // so the dialog cannot be reopened mid-update.
            if (isActionInProgress) {
                Text(
                    "Updating registration\u2026",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            } else {
                TextButton(onClick = { showCancelDialog = true }) {
                    Text("Cancel")
                }
            }
        }
    }
}

/**
 * Shown in place of the whole dashboard when the state has no profile, and its action goes to the
 * profile screen.
 */
@Composable
private fun ProfileSetupPrompt(onNavigateToProfile: () -> Unit) {
    BocciaEmptyCard(
        icon = Icons.Filled.Person,
        title = stringResource(R.string.player_dashboard_no_profile_title),
        subtitle = stringResource(R.string.player_dashboard_no_profile_message),
        actionLabel = stringResource(R.string.player_dashboard_create_profile),
        onAction = onNavigateToProfile
    )
}

/**
 * Hero card on top of the dashboard: the profile's classification and travel radius and the count
 * of active registrations, with links to the profile and to all registrations.
 */
@Composable
private fun RegistrationsHeader(
    registrationCount: Int,
    uiState: PlayerDashboardUiState,
    onNavigateToRegistrations: () -> Unit,
    onNavigateToProfile: () -> Unit
) {
    // A missing classification or radius shows a dash.
    val classification = uiState.profile?.classification ?: "-"
    // A radius of 25 becomes "25 km"; the number is not converted or rounded here.
    val travelRadius = uiState.profile?.travelRadius?.let { "$it km" } ?: "-"
    // Each stat pair puts the value first and the label second, in the order classification,
    // radius, active registrations.
    BocciaHeroCard(
        title = stringResource(R.string.player_dashboard_hero_title),
        eyebrow = stringResource(R.string.player_dashboard_hero_eyebrow),
        subtitle = stringResource(R.string.player_dashboard_hero_subtitle),
        stats = listOf(
            classification to stringResource(R.string.player_dashboard_profile_classification),
            travelRadius to "Travel radius",
            registrationCount.toString() to stringResource(R.string.player_dashboard_registrations_section)
        ),
        actionLabel = stringResource(R.string.player_dashboard_view_profile),
        onActionClick = onNavigateToProfile,
        secondaryActionLabel = stringResource(R.string.player_dashboard_my_registrations),
        onSecondaryAction = onNavigateToRegistrations
    )
}

/**
 * Shows the error text with a Dismiss button, and the caller decides what dismissing does.
 */
@Composable
private fun ErrorBanner(message: String, onDismiss: () -> Unit) {
    BocciaPanel {
        Text(
            text = message,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
        TextButton(onClick = onDismiss) {
            Text("Dismiss")
        }
    }
}

/**
 * Every section heading on this screen goes through BocciaSectionHeader, and the subtitle defaults
 * to none.
 */
@Composable
private fun SectionTitle(title: String, subtitle: String? = null) {
    BocciaSectionHeader(title = title, subtitle = subtitle)
}

@Composable
private fun FindPartnersAction(onNavigateToFindPartners: () -> Unit) {
    // Only this tile is emphasized, which sets it apart from the rankings tile.
    BocciaActionTile(
        icon = Icons.Filled.Person,
        title = stringResource(R.string.player_dashboard_find_partners_title),
        subtitle = stringResource(R.string.player_dashboard_find_partners_subtitle),
        emphasized = true,
        onClick = onNavigateToFindPartners
    )
}

@Composable
private fun RankingsAction(onNavigateToRankings: () -> Unit) {
    BocciaActionTile(
        icon = Icons.Filled.Star,
        title = stringResource(R.string.player_dashboard_rankings_title),
        subtitle = stringResource(R.string.player_dashboard_rankings_subtitle),
        onClick = onNavigateToRankings
    )
}

/**
 * Heading of the practice requests; it tells whether the profile is looking for a partner.
 */
@Composable
private fun PartnerNotice(uiState: PlayerDashboardUiState) {
    // The subtitle switches to the seeking text only when seekingPracticePartner is true; false
    // and null both get the default text.
    SectionTitle(
        title = stringResource(R.string.player_dashboard_partners_title),
        subtitle = if (uiState.profile?.seekingPracticePartner == true) {
            stringResource(R.string.player_dashboard_profile_badge_seeking)
        } else {
            stringResource(R.string.player_dashboard_partners_subtitle)
        }
    )
}

@Composable
private fun NoRequestsCard(onNavigateToFindPartners: () -> Unit) {
    // Shown only when there are neither received nor sent requests, and its action goes to the
    // partner search.
    BocciaEmptyCard(
        icon = Icons.Filled.Person,
        title = stringResource(R.string.player_dashboard_no_requests_title),
        subtitle = stringResource(R.string.player_dashboard_no_requests_message),
        actionLabel = stringResource(R.string.player_dashboard_find_players),
        onAction = onNavigateToFindPartners
    )
}

@Composable
private fun EmptyRegistrations(onNavigateToEvent: () -> Unit) {
    // The dashboard wires this parameter to onNavigateToEvents, so the action opens the event
    // list.
    BocciaEmptyCard(
        icon = Icons.Filled.Star,
        title = "No registrations yet",
        subtitle = stringResource(R.string.registrations_empty),
        actionLabel = stringResource(R.string.player_dashboard_browse_events),
        onAction = onNavigateToEvent
    )
}

@Composable
private fun ViewAllRegistrations(onNavigateToRegistrations: () -> Unit) {
    // This tile sits below the registration cards and leads to the full list.
    BocciaActionTile(
        icon = Icons.Filled.Star,
        title = stringResource(R.string.player_dashboard_registrations_title),
        subtitle = stringResource(R.string.player_dashboard_registrations_subtitle),
        onClick = onNavigateToRegistrations
    )
}
