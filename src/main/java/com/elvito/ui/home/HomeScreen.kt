/*
 * Builds the home dashboard from the state that HomeViewModel exposes. When no club cards are
 * known yet, a loading indicator or an error banner takes the whole screen. Otherwise a single
 * LazyColumn shows, in order, a summary, quick actions, the profile section, keyed lists of
 * managed, member and pending memberships, and nearby clubs. Every navigation goes out through the
 * callback parameters. Membership tiles pass the club slug to the club dashboard, and local club
 * tiles pass it to the public club page.
 */
package com.elvito.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.domain.model.Club
import com.elvito.domain.model.Membership
import com.elvito.ui.components.BocciaActionTile
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaScreenScaffold

@Composable
fun HomeScreen(
    onNavigateToClubDashboard: (String) -> Unit,
    onNavigateToClubPublic: (String) -> Unit,
    onNavigateToDirectory: () -> Unit,
    onNavigateToEvents: () -> Unit,
    onNavigateToProfile: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // Recomposes on every new uiState value, and collection pauses while the lifecycle is below
    // STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Counts only the three membership lists, not localClubs. For example 1 managed, 2 member and
    // 0 pending gives 3, so nearby clubs alone never lift the loading or error takeover.
    val totalClubCards = state.managedClubs.size + state.memberClubs.size + state.pendingClubs.size

    BocciaScreenScaffold(
        title = "Boccia Connect",
        subtitle = "The global boccia community",
    ) { padding ->
        // Loading and error take over the whole screen only while no club cards are known yet.
        when {
            // This branch is checked first, so when loading and an error coincide with zero cards
            // the loading state wins.
            state.isLoading && totalClubCards == 0 -> {
                BocciaLoadingState(
                    title = "Loading your dashboard",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                )
            }

            // The banner is still placed in a LazyColumn so it gets the same padding and scroll
            // behaviour as the full dashboard.
            state.errorMessage != null && totalClubCards == 0 -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentPadding = PaddingValues(16.dp),
                ) {
                    item {
                        ErrorBanner(
                            viewModel = viewModel,
                            state = state,
                        )
                    }
                }
            }

            else -> {
                // Reached when at least one membership card exists, or when nothing is loading and
                // there is no error.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    item {
                        DashboardSummary(
                            totalClubCards = totalClubCards,
                            onNavigateToDirectory = onNavigateToDirectory,
                            onNavigateToEvents = onNavigateToEvents,
                            state = state,
                        )
                    }

                    // With cards already on screen, an error is shown as an inline banner under
                    // the summary instead of replacing the content.
                    if (state.errorMessage != null) {
                        item {
                            ErrorBanner(
                                viewModel = viewModel,
                                state = state,
                            )
                        }
                    }

                    item {
                        Text(
                            text = "Quick actions",
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }

                    item {
                        QuickActions(onNavigateToDirectory = onNavigateToDirectory)
                    }

                    item {
                        EventsShortcut(onNavigateToEvents = onNavigateToEvents)
                    }

                    item {
                        ProfileShortcut(onNavigateToProfile = onNavigateToProfile)
                    }

                    item {
                        Text(
                            text = "Your profile",
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }

                    item {
                        ProfileHeader(
                            onNavigateToProfile = onNavigateToProfile,
                            state = state,
                        )
                    }

                    item {
                        ProfileDetails(
                            onNavigateToProfile = onNavigateToProfile,
                            state = state,
                        )
                    }

                    item {
                        ProfileActions(
                            onNavigateToProfile = onNavigateToProfile,
                            state = state,
                        )
                    }

                    // Each section header is emitted only when its list is non-empty, so empty
                    // sections leave no orphan titles.
                    if (state.managedClubs.isNotEmpty()) {
                        item {
                            Text(
                                text = "Clubs you manage",
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                        // The keys keep item state attached to the right membership across
                        // updates. Compose requires keys to be unique across the whole column,
                        // including the other keyed lists below. Only managed clubs are drawn
                        // emphasized.
                        items(state.managedClubs, key = { it.id }) { membership ->
                            MembershipTile(
                                membership = membership,
                                onOpen = { onNavigateToClubDashboard(membership.clubSlug) },
                                emphasized = true,
                            )
                        }
                    }

                    if (state.memberClubs.isNotEmpty()) {
                        item {
                            Text(
                                text = "Your clubs",
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                        items(state.memberClubs, key = { it.id }) { membership ->
                            MembershipTile(
                                membership = membership,
                                onOpen = { onNavigateToClubDashboard(membership.clubSlug) },
                            )
                        }
                    }

                    if (state.pendingClubs.isNotEmpty()) {
                        item {
                            Text(
                                text = "Pending applications",
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                        // Pending applications open the same club dashboard route as accepted
                        // memberships.
                        items(state.pendingClubs, key = { it.id }) { membership ->
                            MembershipTile(
                                membership = membership,
                                onOpen = { onNavigateToClubDashboard(membership.clubSlug) },
                            )
                        }
                    }

                    if (state.localClubs.isNotEmpty()) {
                        item {
                            LocalClubsHeader(state = state)
                        }
                        // Nearby clubs open the public page by club.slug, not the dashboard,
                        // because the user is not a member.
                        items(state.localClubs, key = { it.id }) { club ->
                            LocalClubTile(
                                club = club,
                                onOpen = { onNavigateToClubPublic(club.slug) },
                            )
                        }
                    }

                    // Shown only once loading has finished with no memberships at all. It can
                    // appear alongside a non-empty nearby-clubs list, since totalClubCards ignores
                    // local clubs.
                    if (totalClubCards == 0 && !state.isLoading) {
                        item {
                            CreateClubPrompt(onNavigateToDirectory = onNavigateToDirectory)
                        }
                    }

                    // Trailing space so the last card is not flush with the bottom edge.
                    item {
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
    }
}

/**
 * Renders one membership as an action tile. The icon is a star only when role equals "manager"
 * exactly, which is case-sensitive, and the raw, uncapitalised status is passed as the badge.
 */
@Composable
private fun MembershipTile(
    membership: Membership,
    onOpen: () -> Unit,
    emphasized: Boolean = false,
) {
    BocciaActionTile(
        title = membership.clubName,
        subtitle = buildString {
            // Uppercases only the first character, so "manager" becomes "Manager" and the rest of
            // the string is kept as given. An empty role yields just " role".
            append(membership.role.replaceFirstChar { it.titlecase() })
            append(" role")
            // A blank status is left out, so "manager" with "active" reads "Manager role •
            // Active", while with status "" it reads "Manager role".
            if (membership.status.isNotBlank()) {
                append(" • ")
                append(membership.status.replaceFirstChar { it.titlecase() })
            }
        },
        badgeText = membership.status,
        icon = if (membership.role == "manager") Icons.Default.Star else Icons.Default.Person,
        emphasized = emphasized,
        onClick = onOpen,
    )
}

/**
 * Renders a club the user has no membership with, always emphasized and with a search icon.
 */
@Composable
private fun LocalClubTile(
    club: Club,
    onOpen: () -> Unit,
) {
    // Null parts, including a null address, are skipped. City "Lyon", province null and country
    // "France" gives "Lyon, France". An empty but non-null part still leaves its separator, as in
    // ", France".
    val address = listOfNotNull(club.address?.city, club.address?.province, club.address?.country).joinToString(", ")
    // When the joined address is blank it is dropped, so the subtitle is just the fixed invitation
    // text. Otherwise it reads like "Lyon, France • Open the public club page…".
    BocciaActionTile(
        title = club.name,
        subtitle = listOfNotNull(address.takeIf(String::isNotBlank), "Open the public club page and decide whether to apply.")
            .joinToString(" • "),
        icon = Icons.Default.Search,
        emphasized = true,
        onClick = onOpen,
    )
}
