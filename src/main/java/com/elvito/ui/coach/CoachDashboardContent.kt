/*
 * Draws the coach dashboard: a top bar with back and edit, and a body that turns the dashboard
 * state into either a loading view or a scrolling list. The list always follows one order: profile
 * header, the profile summary or an empty card, the directory header and button, then the contact
 * requests or a placeholder line. The edit actions in the top bar, the empty card and the summary
 * card all call onEditProfile, and the directory button calls onOpenDirectory. The summary body
 * shows each profile field only when it holds a value.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.domain.model.CoachProfile
import com.elvito.ui.components.BocciaEmptyStateCard
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaSectionHeader
import com.elvito.ui.components.BocciaTopBar

/**
 * Top bar of the coach dashboard: back, and an action that opens the coach profile for editing.
 */
@Composable
internal fun CoachDashboardTopBar(onBack: () -> Unit, onEditProfile: () -> Unit) {
    // The edit action is a 48.dp touch target, and its icon carries the edit label as a content
    // description for screen readers.
    BocciaTopBar(
        title = stringResource(R.string.login_coach_dashboard_label),
        onNavigationClick = onBack,
        actions = {
            IconButton(onClick = onEditProfile, modifier = Modifier.size(48.dp)) {
                Icon(Icons.Default.Edit, contentDescription = stringResource(R.string.edit_label))
            }
        }
    )
}

/**
 * Dashboard body: a spinner while loading; then the profile summary (or an empty card when there
 * is no profile), the way into the coach directory, and the contact requests sent to the coach.
 */
@Composable
internal fun CoachDashboardContent(
    paddingValues: PaddingValues,
    uiState: CoachDashboardUiState,
    onEditProfile: () -> Unit,
    onOpenDirectory: () -> Unit,
    profileLabel: String,
) {
    // While loading, only the spinner is drawn and the function returns early, so no list item is
    // composed.
    if (uiState.isLoading) {
        BocciaLoadingState(
            label = stringResource(2131821143),
            modifier = Modifier.fillMaxSize().padding(paddingValues)
        )
        return
    }
    // The Scaffold padding goes on the list modifier and the 16.dp goes in contentPadding, so that
    // inner margin scrolls with the items.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item { BocciaSectionHeader(title = profileLabel) }
        // A null profile shows the setup card, whose action opens the same editor as the top bar.
        item {
            val profile = uiState.profile
            if (profile != null) {
                CoachProfileSummaryCard(profile, onEditProfile)
            } else {
                BocciaEmptyStateCard(
                    title = stringResource(R.string.home_profile_coach_subtitle_empty),
                    message = stringResource(R.string.home_coach_setup_subtitle),
                    actionLabel = stringResource(R.string.edit_label),
                    onAction = onEditProfile
                )
            }
        }
        item {
            BocciaSectionHeader(
                title = stringResource(R.string.coach_directory_section_title),
                subtitle = stringResource(R.string.coach_directory_card_description)
            )
        }
        item {
            // Full width and 48dp tall, like the other main buttons of the coach screens.
            Button(
                onClick = onOpenDirectory,
                modifier = Modifier.fillMaxWidth().height(48.dp)
            ) {
                Icon(Icons.Default.Search, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.coach_directory_section_title))
            }
        }
        item { BocciaSectionHeader(title = "Contact requests") }
        if (uiState.requests.isEmpty()) {
            item {
                Text(
                    "No contact requests yet",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        } else {
            // Keys let cards keep their state when requests are added or removed. Compose requires
            // keys to be unique, so two requests with the same id would make the list throw.
            items(uiState.requests, key = { it.id }) { request ->
                CoachRequestCard(request)
            }
        }
    }
}

/**
 * Body of the profile summary card: role, certification, location, travel radius, availability,
 * specializations and bio, each shown only when set, and an edit button.
 */
@Composable
internal fun ColumnScope.CoachProfileSummaryContent(profile: CoachProfile, onEditProfile: () -> Unit) {
    // Fields are stacked with 4.dp gaps. An empty optional field adds no row, so missing data
    // leaves no blank space.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // "head_coach" reads "Head coach", as in the directory card.
        val role = profile.role
        // Only null hides the role; a blank role still produces a Text. Every underscore is
        // replaced, so "assistant_head_coach" reads "Assistant head coach".
        if (role != null) {
            Text(
                text = role.replaceFirstChar { it.uppercase() }.replace("_", " "),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        val certification = profile.certification
        if (!certification.isNullOrBlank()) {
            Text(text = certification, style = MaterialTheme.typography.bodyMedium)
        }
        // Only nulls are dropped. A city alone gives just the city, both give "city, province",
        // and if both are null the string is empty and the line is skipped.
        val location = listOfNotNull(profile.city, profile.province).joinToString(", ")
        if (location.isNotBlank()) {
            Text(text = location, style = MaterialTheme.typography.bodyMedium)
        }
        // Shown as the label, a colon and the raw number; no unit is added here.
        val travelRadius = profile.travelRadius
        if (travelRadius != null) {
            Text(
                text = "${stringResource(2131821162)}: $travelRadius",
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The row is still composed when both flags are false; it then holds no text.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null flag counts as not available.
            if (profile.availableForEvents == true) {
                Text(
                    text = stringResource(2131821104),
                    color = MaterialTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            if (profile.availableForClubs == true) {
                Text(
                    text = stringResource(2131821101),
                    color = MaterialTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        // A null list and an empty list both skip this line; entries are joined with commas in
        // list order.
        if (!profile.specializations.isNullOrEmpty()) {
            Text(
                text = profile.specializations.joinToString(", "),
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The bio is cut to three lines. The Spacer adds 4.dp on top of the column's 4.dp gap to
        // set it apart.
        val bio = profile.bio
        if (!bio.isNullOrBlank()) {
            Spacer(Modifier.height(4.dp))
            Text(text = bio, maxLines = 3, style = MaterialTheme.typography.bodyMedium)
        }
        TextButton(onClick = onEditProfile) {
            Text(stringResource(R.string.edit_label))
        }
    }
}
