/*
 * Renders a club's dashboard from the view model's state flow as one of three screens: a
 * full-screen loader, an error card with retry, or a scrolling list. The list holds the club
 * summary, details, quick actions, upcoming events and, for managers, pending approvals.
 * Navigation callbacks receive the view model's slug. Approve and reject calls go back to the view
 * model, whose reload returns as new state. Failed actions arrive as a separate one-off message
 * that is shown in a snackbar and then cleared, while load failures replace the whole content.
 * PendingMemberCard keeps its own dialog and expansion flags; EventSummaryCard keeps no state.
 */
package com.elvito.ui.club.dashboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.PendingMember
import com.elvito.ui.components.BocciaDateBadge
import com.elvito.ui.components.BocciaEmptyState
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaMetricTile
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader
import com.elvito.ui.components.BocciaStatusPill
import com.elvito.ui.components.formatEventDateLine
import com.elvito.ui.components.formatShortDate
import com.elvito.ui.components.joinLocation

/**
 * hiltViewModel() supplies the view model from the nearest ViewModelStoreOwner, so recompositions
 * and returns to this destination reuse the same instance and its loaded state.
 */
@Composable
fun ClubDashboardScreen(
    onNavigateBack: () -> Unit,
    onNavigateToMembers: (String) -> Unit,
    onNavigateToEvents: (String) -> Unit,
    onNavigateToDues: (String) -> Unit,
    onNavigateToChat: (String) -> Unit,
    onNavigateToSettings: (String) -> Unit,
    onNavigateToProfile: (String) -> Unit,
    viewModel: ClubDashboardViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED. Because uiState is a delegated
    // local, every read below recomposes on change but cannot be smart-cast, which is why the
    // dashboard branch needs an assertion.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so the same snackbar host survives recomposition and a message in progress is not
    // lost.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the message, so a new non-null message cancels any snackbar still showing and
    // starts over. showSnackbar suspends until the snackbar is dismissed or times out, and only
    // then is the error cleared; that change relaunches the effect with null, which does nothing.
    LaunchedEffect(uiState.actionError) {
        uiState.actionError?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissActionError()
        }
    }

    // Before the first load, clubName is empty and isManager is false, so the bar reads "Club
    // Dashboard" and "Member view" until data arrives.
    BocciaScreenScaffold(
        title = uiState.clubName.ifEmpty { "Club Dashboard" },
        subtitle = if (uiState.isManager) "Manager view" else "Member view",
        onNavigateBack = onNavigateBack,
        snackbarHostState = snackbarHostState,
        actions = {
            IconButton(onClick = viewModel::refresh) {
                // Refresh sets isLoading in the view model, so tapping it swaps the whole list for
                // the loader even though the previous dashboard stays in state.
                Icon(Icons.Default.Refresh, contentDescription = "Refresh dashboard")
            }
        }
    ) { innerPadding ->
        when {
            // The branches are tried in order: loading wins over error, and an error wins over any
            // dashboard left from an earlier load. When none matches, the content area stays
            // empty.
            uiState.isLoading -> {
                BocciaLoadingState(
                    label = "Loading club dashboard",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                )
            }

            uiState.error != null -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp)
                ) {
                    item {
                        // Retry reruns the same load as the top-bar button, which first clears the
                        // error so this card gives way to the loader.
                        BocciaEmptyState(
                            icon = { Icon(Icons.Default.Refresh, null, tint = MaterialTheme.colorScheme.error) },
                            title = "Failed to load",
                            message = uiState.error ?: "An unknown error occurred",
                            actionLabel = "Retry",
                            onAction = viewModel::refresh
                        )
                    }
                }
            }

            uiState.dashboard != null -> {
                // The branch condition has just checked this value, but the delegated read cannot
                // be smart-cast, hence the assertion.
                val dashboard = uiState.dashboard!!
                // joinLocation returns a nullable string. That one value feeds both the section
                // subtitle and, with a fallback text, the details panel.
                val location = joinLocation(
                    dashboard.club?.address?.city,
                    dashboard.club?.address?.province,
                    dashboard.club?.address?.country
                )

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    item {
                        BocciaPanel {
                            Text(
                                text = dashboard.club?.name ?: uiState.clubName,
                                style = MaterialTheme.typography.headlineSmall,
                                color = MaterialTheme.colorScheme.onSurface
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                BocciaMetricTile(
                                    label = "Members",
                                    value = dashboard.memberCount?.toString() ?: "0",
                                    modifier = Modifier.weight(1f)
                                )
                                BocciaMetricTile(
                                    label = "Upcoming events",
                                    value = uiState.upcomingEvents.size.toString(),
                                    modifier = Modifier.weight(1f)
                                )
                            }
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                BocciaMetricTile(
                                    label = "Role",
                                    value = if (uiState.isManager) "Manager" else "Member",
                                    modifier = Modifier.weight(1f)
                                )
                                BocciaMetricTile(
                                    label = "Pending approvals",
                                    value = uiState.pendingMembers.size.toString(),
                                    modifier = Modifier.weight(1f)
                                )
                            }
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // slug is read at click time, so each navigation callback
                                // receives the view model's current slug.
                                TextButton(onClick = { onNavigateToProfile(viewModel.slug) }) {
                                    Text("Club profile")
                                }
                                TextButton(onClick = { onNavigateToMembers(viewModel.slug) }) {
                                    Text("Members")
                                }
                                TextButton(onClick = { onNavigateToEvents(viewModel.slug) }) {
                                    Text("Events")
                                }
                            }
                        }
                    }

                    item {
                        BocciaSectionHeader(title = "Club details", subtitle = location)
                    }
                    item {
                        BocciaPanel {
                            Text(
                                text = location ?: "Location not specified",
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            // Email and phone lines are skipped when null or blank; for example, a
                            // phone of " " produces no text.
                            uiState.dashboard?.club?.contact?.email?.takeIf { it.isNotBlank() }?.let { email ->
                                Text(
                                    text = email,
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                            uiState.dashboard?.club?.contact?.phone?.takeIf { it.isNotBlank() }?.let { phone ->
                                Text(
                                    text = phone,
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                        }
                    }

                    item {
                        // The quick-action entries below are each separate lazy items, so they are
                        // composed only when scrolled into view.
                        BocciaSectionHeader(title = "Quick actions")
                    }

                    item {
                        // Each quick-action class is built with a navigation callback and the view
                        // model, then invoked with this item scope as receiver. A new instance is
                        // built whenever the item recomposes.
                        MemberDirectoryItem(onNavigateToMembers, viewModel)(this)
                    }
                    item {
                        ClubEventsItem(onNavigateToEvents, viewModel)(this)
                    }
                    item {
                        DuesAndPaymentsItem(onNavigateToDues, viewModel)(this)
                    }
                    item {
                        ClubChatItem(onNavigateToChat, viewModel)(this)
                    }
                    // The settings entry is added only for managers, so members see four quick
                    // actions.
                    if (uiState.isManager) {
                        item {
                            ClubSettingsItem(onNavigateToSettings, viewModel)(this)
                        }
                    }

                    item {
                        BocciaSectionHeader(title = "Upcoming events")
                    }

                    // With no events, the empty card offers managers a route to the events screen.
                    if (uiState.upcomingEvents.isEmpty()) {
                        item {
                            // rememberUpdatedState hands NoEventsItem a State that always holds
                            // the latest uiState. Reads made later, such as in click handlers,
                            // therefore see current values rather than those from when the item
                            // first composed.
                            NoEventsItem(onNavigateToEvents, viewModel, rememberUpdatedState(uiState))(this)
                        }
                    } else {
                        // Keys are tried in order: id, then slug, then name, then a constant. For
                        // example, an event with a null id and slug "spring-open" is keyed
                        // "spring-open". Stable keys keep item state attached to the same event
                        // when the list changes.
                        items(uiState.upcomingEvents, key = { it.id ?: it.slug ?: it.name ?: "event" }) { event ->
                            EventSummaryCard(event = event)
                        }
                    }

                    // Non-managers get no pending section at all, header included.
                    if (uiState.isManager) {
                        item {
                            BocciaSectionHeader(title = "Pending members")
                        }

                        if (uiState.pendingMembers.isEmpty()) {
                            item {
                                BocciaEmptyState(
                                    icon = {
                                        Icon(Icons.Default.PersonAdd, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                                    },
                                    title = "No pending members",
                                    message = "Approval requests will appear here when they arrive."
                                )
                            }
                        } else {
                            items(
                                uiState.pendingMembers,
                                key = { it.id ?: it.userId ?: it.userEmail ?: "pending" }
                            ) { member ->
                                PendingMemberCard(
                                    member = member,
                                    isActionInProgress = uiState.actionInProgress != null,
                                    onApprove = { viewModel.approveMember(member.id ?: "") },
                                    onReject = { viewModel.rejectMember(member.id ?: "") }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows one upcoming event. The date line, location line and type pill are each left out when
 * their helper or field yields nothing.
 */
@Composable
private fun EventSummaryCard(
    event: EventSummary
) {
    BocciaPanel {
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top
        ) {
            BocciaDateBadge(dateString = event.startDate)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    text = event.name ?: "Event",
                    style = MaterialTheme.typography.titleMedium
                )
                // formatEventDateLine returns a nullable string, and no text is drawn when it is
                // null.
                formatEventDateLine(event.startDate, event.endDate)?.let { summary ->
                    Text(
                        text = summary,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                // The event's own location, city and province are joined here, unlike the club
                // address above, which uses city, province and country.
                joinLocation(event.location, event.city, event.province)?.let { summary ->
                    Text(
                        text = summary,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                // The pill appears only for a non-blank event type.
                event.eventType?.takeIf { it.isNotBlank() }?.let { typeText ->
                    BocciaStatusPill(text = typeText)
                }
            }
        }
    }
}

/**
 * Approval fires directly, while rejection first needs confirmation in a dialog. The caller
 * decides what both callbacks do and whether an action is running.
 */
@Composable
private fun PendingMemberCard(
    member: PendingMember,
    isActionInProgress: Boolean,
    onApprove: () -> Unit,
    onReject: () -> Unit
) {
    // Plain remember, so both flags reset when the card leaves composition, for example when it is
    // scrolled out of the list and back.
    var showRejectDialog by remember { mutableStateOf(false) }
    var expanded by remember { mutableStateOf(false) }

    if (showRejectDialog) {
        // The dialog closes itself before calling onReject, so it is gone even if the rejection
        // then fails.
        AlertDialog(
            onDismissRequest = { showRejectDialog = false },
            title = { Text("Reject application") },
            text = { Text("Reject ${member.userName ?: "this member"}'s application?") },
            confirmButton = {
                Button(
                    onClick = {
                        showRejectDialog = false
                        onReject()
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                ) {
                    Text("Reject")
                }
            },
            dismissButton = {
                TextButton(onClick = { showRejectDialog = false }) {
                    Text("Cancel")
                }
            }
        )
    }

    BocciaPanel {
        Text(
            text = member.userName ?: "Unknown member",
            style = MaterialTheme.typography.titleMedium
        )
        member.userEmail?.let { email ->
            Text(
                text = email,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        member.createdAt?.let { createdAt ->
            Text(
                text = "Applied ${formatShortDate(createdAt) ?: createdAt}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        BocciaStatusPill(
            text = member.role?.replaceFirstChar { it.titlecase() } ?: "Member"
        )

        val application = member.application
        // The toggle and details appear only for a non-null, non-empty map.
        if (!application.isNullOrEmpty()) {
            TextButton(onClick = { expanded = !expanded }) {
                Text(if (expanded) "Hide application details" else "View application details")
            }

            // The rows stay composed only while expanded; collapsing animates them out.
            AnimatedVisibility(visible = expanded) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    application.forEach { (key, value) ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                text = key.replace(Regex("([a-z])([A-Z])"), "$1 $2")
                                    .replaceFirstChar { it.titlecase() },
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )
                            Text(
                                text = value,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurface
                            )
                        }
                    }
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // While an action runs, the progress text replaces both buttons, so neither can be
            // tapped twice.
            if (isActionInProgress) {
                Text(
                    text = "Updating application…",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            } else {
                // Approve is passed straight through, with no confirmation step.
                Button(onClick = onApprove) {
                    Text("Approve")
                }
                Button(
                    onClick = { showRejectDialog = true },
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                ) {
                    Text("Reject")
                }
            }
        }
    }
}
