package com.elvito.data.repository

import com.elvito.data.remote.dto.ClubListItem
import com.elvito.data.remote.dto.ClubMembershipSummary
import com.elvito.data.remote.dto.UserBasic
import com.elvito.data.remote.dto.UserProfile
import com.elvito.domain.model.Address
import com.elvito.domain.model.Club
import com.elvito.domain.model.Membership
import com.elvito.domain.model.User

/**
 * Null id, slug and name become empty strings, so a Club can have a blank id but never a null one.
 */
private fun ClubListItem.toDomain(): Club = Club(
    id = id ?: "",
    slug = slug ?: "",
    name = name ?: "",
    address = Address(city = city, province = province, country = country),
    accessibilityRating = accessibilityRating,
)

private fun ClubMembershipSummary.toDomain(): Membership = Membership(
    id = id,
    clubId = clubId,
    clubSlug = clubSlug,
    clubName = clubName,
    role = role,
    status = status,
    joinedAt = joinedAt,
)

/**
 * A missing username maps to an empty string; the other fields pass through unchanged.
 */
private fun UserBasic.toDomain(): User = User(
    id = id,
    email = email,
    username = username ?: "",
    name = name,
)

private fun UserProfile.toDomain(): User = User(
    id = id,
    email = email,
    username = username ?: "",
    name = name,
    phone = phone,
    city = city,
    province = province,
    country = country,
)
