/*
 * Immutable snapshot of the members screen; isLoading starts true, so the first frame shows a
 * spinner before loading finishes.
 */
package app.club.members

import com.elvito.data.remote.dto.ClubMember

data class MembersUiState(
    val clubName: String = "",
    val activeMembers: List<ClubMember> = emptyList(),
    val inactiveMembers: List<ClubMember> = emptyList(),
    val isManager: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
    val actionInProgress: String? = null,
    val actionError: String? = null,
)
