/*
 * Pairs a coach profile with a list of contact requests, which is empty by default.
 */
package com.elvito.domain.model

data class CoachDashboard(
    val profile: CoachProfile,
    val requests: List<CoachContactRequest> = emptyList(),
)
