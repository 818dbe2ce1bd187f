/*
 * Groups a member's user, membership and profile parts; each defaults to null, so any of them may
 * be absent in the JSON.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubMemberProfileData(
    @Json(name = "user") val user: MemberProfileUser? = null,
    @Json(name = "membership") val membership: MemberProfileMembership? = null,
    @Json(name = "profile") val profile: MemberProfile? = null,
)
