/*
 * Pairs a list of events with a registration count defaulting to zero.
 */
package com.elvito.domain.model

data class OrganizerDashboard(
    val events: List<Event>,
    val totalRegistrations: Int = 0
)
