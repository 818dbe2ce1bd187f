/*
 * Holds the club members screen's state: club name, active and inactive member lists, manager
 * flag, loading and load error, and per-member action progress and error.
 */
package com.elvito.ui.club.members

import com.elvito.data.remote.dto.ClubMember

data class MembersUiState(
    val clubName: String = "",
    val activeMembers: List<ClubMember> = emptyList(),
    val inactiveMembers: List<ClubMember> = emptyList(),
    val isManager: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
    val actionInProgress: String? = null,
    val actionError: String? = null
)
