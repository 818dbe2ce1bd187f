/*
 * Immutable value pairing one club with a single membership, a member count and lists of messages,
 * events and dues policies.
 */
package com.elvito.domain.model

data class ClubDashboard(
    val club: Club,
    val membership: Membership,
    val recentMessages: List<ChatMessage>,
    val upcomingEvents: List<Event>,
    val memberCount: Int,
    val duesPolicies: List<DuesPolicy>,
)
