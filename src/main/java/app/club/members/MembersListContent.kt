/*
 * Returns LazyListScope content lambdas that emit each screen's rows in a fixed order. The members
 * list shows a panel and a count header, then active members or a placeholder. Managers also get
 * an inactive section. A second count header ends the list. The entries list puts its static rows
 * around the entries or an empty placeholder. State is read when the lambda runs, not when it is
 * built.
 */
package app.club.members

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

fun MembersListContent(
    username: String,
    state: State<MembersUiState>,
    context: Context,
    viewModel: MemberViewModel,
): LazyListScope.() -> Unit = {
    item {
        MembersPanelContent(username = username, state = state)
    }
    item(content = MembersCountHeader(0, context, state))
    if (state.value.activeMembers.isEmpty()) {
        item(content = MembersScreenComposables.noActiveMembers)
    } else {
        val members = state.value.activeMembers
        // Lazy list keys must be unique across the whole list, so a member id must not appear in
        // both the active and inactive lists.
        items(members, key = { it.id }) { member ->
            ActiveMemberItem(member, viewModel, state)
        }
    }
    if (state.value.isManager) {
        // Only managers get the spacer, the inactive header and the inactive rows. Other users see
        // the closing header right after the active members.
        item(content = MembersScreenComposables.inactiveSpacer)
        item { InactiveMembersHeader(state) }
        if (state.value.inactiveMembers.isEmpty()) {
            item(content = MembersScreenComposables.noInactiveMembers)
        } else {
            val members = state.value.inactiveMembers
            items(members, key = { it.id }) { member ->
                InactiveMemberItem(member, viewModel, state)
            }
        }
    }
    item(content = MembersCountHeader(1, context, state))
}

fun EntriesListContent(
    entries: ArrayList<ListEntry>,
    onOpenSummary: () -> Unit,
    state: State<*>,
    onCreate: () -> Unit,
): LazyListScope.() -> Unit = {
    item(content = EntriesScreenComposables.header)
    item { EntriesSummary(state, onOpenSummary) }
    item { CreateEntryButton(onCreate) }
    item(content = EntriesScreenComposables.sectionTitle)
    if (entries.isEmpty()) {
        item(content = EntriesScreenComposables.emptyList)
    } else {
        items(entries, key = { it.id }) { entry ->
            EntryRow(entry)
        }
    }
    item(content = EntriesScreenComposables.footer)
}
