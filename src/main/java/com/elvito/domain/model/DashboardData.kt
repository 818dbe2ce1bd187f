/*
 * Immutable snapshot of what a dashboard shows: membership lists, nearby clubs, and flags for
 * which profiles exist.
 */
package com.elvito.domain.model

/**
 * All fields have defaults, so DashboardData() gives an empty state.
 */
data class DashboardData(
    val managedClubs: List<Membership> = emptyList(),
    val memberClubs: List<Membership> = emptyList(),
    val pendingClubs: List<Membership> = emptyList(),
    val localClubs: List<Club> = emptyList(),
    val localProvince: String? = null,
    val hasPlayerProfile: Boolean = false,
    val hasCoachProfile: Boolean = false,
    val hasOrganizerProfile: Boolean = false,
)
