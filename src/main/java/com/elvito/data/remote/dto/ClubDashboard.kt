/*
 * Club dashboard payload, read from JSON by Moshi.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent fields take defaults: nullable objects stay null, lists become empty and memberCount
 * becomes 0, so callers can read the lists without null checks.
 */
@JsonClass(generateAdapter = true)
data class ClubDashboard(
    @Json(name = "club") val club: ClubDetail? = null,
    @Json(name = "membership") val membership: MembershipResult? = null,
    @Json(name = "isManager") val isManager: Boolean? = null,
    @Json(name = "pendingMembers") val pendingMembers: List<PendingMember> = emptyList(),
    @Json(name = "memberCount") val memberCount: Int = 0,
    @Json(name = "upcomingEvents") val upcomingEvents: List<EventSummary> = emptyList(),
)
