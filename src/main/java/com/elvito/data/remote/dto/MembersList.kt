/*
 * Holds a club roster response for Moshi; every field has a default, so missing keys give null,
 * false or empty lists.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembersList(
    @Json(name = "club") val club: ClubRosterClub? = null,
    @Json(name = "isManager") val isManager: Boolean = false,
    @Json(name = "members") val members: List<ClubMember> = emptyList(),
    @Json(name = "inactiveMembers") val inactiveMembers: List<ClubMember> = emptyList(),
)
