/*
 * Moshi maps this payload of three ClubMembershipSummary lists, one ClubListItem list, an optional
 * province string and three profile flags. Every property has a default, so any JSON key may be
 * absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DashboardDataJsonAdapter depends on this constructor's parameter order, both for the direct call
 * and for its reflective lookup.
 */
@JsonClass(generateAdapter = true)
data class DashboardData(
    @param:Json(name = "managedClubs") val managedClubs: List<ClubMembershipSummary> = emptyList(),
    @param:Json(name = "memberClubs") val memberClubs: List<ClubMembershipSummary> = emptyList(),
    @param:Json(name = "pendingClubs") val pendingClubs: List<ClubMembershipSummary> = emptyList(),
    @param:Json(name = "localClubs") val localClubs: List<ClubListItem> = emptyList(),
    @param:Json(name = "localProvince") val localProvince: String? = null,
    @param:Json(name = "hasPlayerProfile") val hasPlayerProfile: Boolean = false,
    @param:Json(name = "hasCoachProfile") val hasCoachProfile: Boolean = false,
    @param:Json(name = "hasOrganizerProfile") val hasOrganizerProfile: Boolean = false,
)
