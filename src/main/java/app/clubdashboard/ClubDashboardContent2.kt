/*
 * Adds two rows to a lazy list: a page header and a membership panel. The header shows the club
 * title, description, stats and two actions; the panel shows the membership status and an optional
 * detail row. Both read the current ClubDashboardUiState inside the item, so they pick up state
 * changes when they recompose.
 */
package app.clubdashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.ui.components.BocciaInfoRow
import app.ui.components.BocciaPageHeader
import app.ui.components.BocciaPanel
import com.elvito.data.remote.dto.ClubDashboard

internal fun LazyListScope.clubDashboardHeaderItem(
    dashboard: ClubDashboard,
    fallbackDescription: String,
    onOpenSettings: (String) -> Unit,
    args: ClubDashboardArgs,
    uiState: State<ClubDashboardUiState>,
    onManage: (String) -> Unit,
    onLeave: (String) -> Unit,
    fallbackName: String,
    roleLabel: String,
    membersLabel: String,
    pendingLabel: String,
) {
    item {
        val eyebrow = stringResource(2131820730)
        val name = uiState.value.dashboard?.club?.name.orEmpty()
        // A blank or missing name, such as "  ", falls back to fallbackName.
        val title = if (name.isBlank()) fallbackName else name
        // Reads the dashboard argument rather than uiState: the club description first, then
        // about, then the fallback.
        val description = dashboard.club?.description ?: dashboard.club?.about ?: fallbackDescription
        val stats = buildList {
            // Only the first letter is upper-cased, so a role of "member" shows as "Member"; with
            // no membership the value is empty.
            val role = uiState.value.dashboard?.membership?.role.orEmpty()
                .replaceFirstChar { it.uppercaseChar() }
            add(role to roleLabel)
            add((uiState.value.dashboard?.memberCount ?: 0).toString() to membersLabel)
            // The pending count is added only for users who can manage, so non-managers see two
            // stats and managers three.
            if (uiState.value.canManage) {
                val pendingMembers = uiState.value.dashboard?.pendingMembers ?: emptyList()
                add(pendingMembers.size.toString() to pendingLabel)
            }
        }
        val primaryLabel = stringResource(2131820727)
        // The label and the secondary click both follow canManage: managers get manage, others get
        // leave. The click handler reads canManage again when tapped, so it follows the state at
        // click time.
        val secondaryLabel = if (uiState.value.canManage) {
            stringResource(2131820735)
        } else {
            stringResource(2131820743)
        }
        BocciaPageHeader(
            eyebrow,
            description,
            title,
            stats = stats,
            primaryActionLabel = primaryLabel,
            onPrimaryAction = { onOpenSettings(args.clubId) },
            secondaryActionLabel = secondaryLabel,
            onSecondaryAction = {
                if (uiState.value.canManage) onManage(args.clubId) else onLeave(args.clubId)
            },
        )
    }
}

internal fun LazyListScope.membershipDetailsItem(
    detailValue: String?,
    uiState: State<ClubDashboardUiState>,
) {
    item {
        BocciaPanel {
            val statusLabel = stringResource(2131820744)
            val status = uiState.value.dashboard?.membership?.status.orEmpty()
                .replaceFirstChar { it.uppercaseChar() }
            BocciaInfoRow(statusLabel, status)
            // An empty string still adds the row; only null hides it.
            if (detailValue != null) {
                BocciaInfoRow(stringResource(2131820734), detailValue)
            }
        }
    }
}
