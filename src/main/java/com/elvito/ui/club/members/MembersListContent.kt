/*
 * Builds the member list for the club members screen as a LazyListScope block from MembersUiState,
 * wiring each card's actions to MembersViewModel calls. Managers see contact details, role actions
 * and the inactive section; other users see only active members, with no actions. The header and
 * footer come from MembersCountHeader with the same state.
 */
package com.elvito.ui.club.members

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.elvito.R
import com.elvito.ui.components.BocciaSectionHeader

/**
 * Label of the Retry button shown with a load error.
 */
internal val RetryButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.action_retry))
}

/**
 * Order is the heading, the active count header (kind 0), the active rows, a manager-only inactive
 * section, and the total footer (kind 1). Action buttons are offered to managers only: promote a
 * member, demote a manager, deactivate an active member, reactivate an inactive one.
 */
internal fun MembersListContent(
    heading: String,
    state: State<MembersUiState>,
    context: Context,
    viewModel: MembersViewModel,
): LazyListScope.() -> Unit = {
    item {
        Text(heading, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleLarge)
    }
    item(content = MembersCountHeader(0, context, state))
    if (state.value.activeMembers.isEmpty()) {
        // An empty active list still keeps the count header and footer around the empty panel.
        item { EmptyMembersPanel(stringResource(R.string.text_no_members)) }
    } else {
        // Keys carry an active/inactive prefix, so an id present in both lists cannot collide;
        // lazy list keys must be unique.
        items(state.value.activeMembers, key = { "active:${it.id}" }) { member ->
            val isManager = state.value.isManager
            // A missing id becomes an empty string, and that is what the actions receive.
            val membershipId = member.id.orEmpty()
            // Role checks ignore case: "Member" gets promote, "MANAGER" gets demote, and a role
            // such as "coach" gets neither and only deactivate. isCurrentUser is true while an
            // action on this member is in progress.
            MemberCard(
                member = member,
                showContact = isManager,
                isCurrentUser = state.value.actionInProgress == member.id,
                onPrimaryAction = if (isManager && member.role.equals("member", ignoreCase = true)) {
                    { viewModel.promoteMember(membershipId) }
                } else null,
                onSecondaryAction = if (isManager && member.role.equals("manager", ignoreCase = true)) {
                    { viewModel.demoteMember(membershipId) }
                } else null,
                onTertiaryAction = if (isManager) {
                    { viewModel.deactivateMember(membershipId) }
                } else null,
                onQuaternaryAction = null
            )
        }
    }
    if (state.value.isManager) {
        // Non-managers never see this section, even when inactive members are loaded.
        item { BocciaSectionHeader(stringResource(R.string.deactivated)) }
        if (state.value.inactiveMembers.isEmpty()) {
            item { EmptyMembersPanel(stringResource(R.string.text_no_members)) }
        } else {
            items(state.value.inactiveMembers, key = { "inactive:${it.id}" }) { member ->
                val membershipId = member.id.orEmpty()
                // Inactive cards offer only reactivation; showContact is fixed to true because
                // only managers reach this branch.
                MemberCard(
                    member = member,
                    showContact = true,
                    isCurrentUser = state.value.actionInProgress == member.id,
                    onPrimaryAction = { viewModel.reactivateMember(membershipId) },
                    onSecondaryAction = null,
                    onTertiaryAction = null,
                    onQuaternaryAction = null
                )
            }
        }
    }
    item(content = MembersCountHeader(1, context, state))
}
