/*
 * Immutable snapshot of the home dashboard that HomeViewModel publishes: managed, member, pending
 * and local club lists, profile flags, and loading and error status.
 */
package com.elvito.ui.home

import com.elvito.domain.model.Club
import com.elvito.domain.model.Membership

data class HomeUiState(
    val managedClubs: List<Membership>,
    val memberClubs: List<Membership>,
    val pendingClubs: List<Membership>,
    val localClubs: List<Club>,
    val localProvince: String?,
    val hasPlayerProfile: Boolean,
    val hasCoachProfile: Boolean,
    val hasOrganizerProfile: Boolean,
    val isLoading: Boolean,
    val errorMessage: String?,
)
