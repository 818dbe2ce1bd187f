/*
 * Draws one row of a member list as a MemberCard, picking which action callbacks to pass from the
 * mode and the manager flag in the shared UI state. Mode 0 gives managers promote, demote and
 * remove according to the member's role. Any other mode offers only reactivate. Each callback is a
 * MemberActionCallback remembered per viewModel and member, built with code 0, 1 or 2 for promote,
 * demote and remove, and code 3 for reactivate.
 */
package app.club.members

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.elvito.data.remote.dto.ClubMember

class MemberItemContent2(
    private val mode: Int,
    val members: List<ClubMember>,
    private val viewModel: MembersViewModel,
    private val uiState: State<MembersUiState>,
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Only 0 selects the role-based actions; every other value falls through to the reactivate
        // layout.
        when (mode) {
            0 -> {
                // Index must lie within members, or the list lookup throws.
                val member = members[index]
                // Role checks ignore case, so "Manager" gets onDemote but not onPromote; a role
                // matching neither word leaves only onRemove for managers.
                MemberCard(
                    member = member,
                    isManager = uiState.value.isManager,
                    isActionInProgress = uiState.value.actionInProgress == member.id,
                    onPromote = if (uiState.value.isManager && member.role.equals("member", ignoreCase = true))
                        remember(viewModel, member) { MemberActionCallback(viewModel, member, 0) }
                    else null,
                    onDemote = if (uiState.value.isManager && member.role.equals("manager", ignoreCase = true))
                        remember(viewModel, member) { MemberActionCallback(viewModel, member, 1) }
                    else null,
                    onRemove = if (uiState.value.isManager)
                        remember(viewModel, member) { MemberActionCallback(viewModel, member, 2) }
                    else null,
                    onReactivate = null,
                )
            }
            else -> {
                val member = members[index]
                // isManager is forced true here whatever the state says, and reactivate is always
                // offered.
                MemberCard(
                    member = member,
                    isManager = true,
                    isActionInProgress = uiState.value.actionInProgress == member.id,
                    onPromote = null,
                    onDemote = null,
                    onRemove = null,
                    onReactivate = remember(viewModel, member) { MemberActionCallback(viewModel, member, 3) },
                )
            }
        }
    }
}
