package com.elvito.data.repository

import com.elvito.data.local.db.entity.CachedClub
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.data.remote.dto.ClubListItem
import com.elvito.data.remote.dto.ClubMember
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.MembershipResult
import com.elvito.domain.model.Address
import com.elvito.domain.model.ChatMessage
import com.elvito.domain.model.Club
import com.elvito.domain.model.ZenvoTia
import com.elvito.domain.model.DuesPolicy
import com.elvito.domain.model.Event
import com.elvito.domain.model.Member
import com.elvito.domain.model.Membership

/**
 * Every list item gets an Address, even when city, province and country are all null. A missing
 * id, slug or name becomes an empty string.
 */
private fun ClubListItem.toDomain(): Club {
    return Club(
        id = id ?: "",
        slug = slug ?: "",
        name = name ?: "",
        address = Address(city = city, province = province, country = country),
        accessibilityRating = accessibilityRating
    )
}

/**
 * Cached list entries are always marked published.
 */
private fun ClubListItem.toEntity(): CachedClub {
    return CachedClub(
        id = id ?: "",
        name = name ?: "",
        slug = slug ?: "",
        city = city,
        province = province,
        country = country,
        isPublished = true
    )
}

private fun ClubDetail.toDomain(): Club {
    return Club(
        id = id ?: "",
        slug = slug ?: "",
        name = name ?: "",
        description = description,
        address = address?.let {
            Address(
                line1 = it.line1,
                city = it.city,
                province = it.province,
                country = it.country,
                postalCode = it.postalCode
            )
        },
        accessibilityRating = accessibilityRating,
        hasManager = hasManager
    )
}

private fun ClubDetail.toEntity(): CachedClub {
    return CachedClub(
        id = id ?: "",
        name = name ?: "",
        slug = slug ?: "",
        description = description,
        logoUrl = appearance?.logoUrl,
        city = address?.city,
        province = address?.province,
        country = address?.country,
        isPublished = true
    )
}

/**
 * The club slug and name come from the caller and default to empty strings.
 */
private fun MembershipResult.toDomain(clubSlug: String = "", clubName: String = ""): Membership {
    return Membership(
        id = id ?: "",
        clubId = clubId ?: "",
        clubSlug = clubSlug,
        clubName = clubName,
        role = role ?: "",
        status = status ?: "",
        joinedAt = joinedAt
    )
}

/**
 * A missing club or membership yields a placeholder object with empty strings rather than null.
 * Recent messages and dues policies are always empty from this mapping.
 */
private fun com.elvito.data.remote.dto.ZenvoTia.toDomain(): ZenvoTia {
    return ZenvoTia(
        club = club?.toDomain() ?: Club("", "", ""),
        membership = membership?.let {
            it.toDomain(
                clubSlug = club?.slug ?: "",
                clubName = club?.name ?: ""
            )
        } ?: Membership("", "", "", "", "", ""),
        recentMessages = emptyList<ChatMessage>(),
        upcomingEvents = upcomingEvents.map { it.toDomain() },
        memberCount = memberCount,
        duesPolicies = emptyList<DuesPolicy>()
    )
}

private fun EventSummary.toDomain(): Event {
    return Event(
        id = id ?: "",
        slug = slug ?: "",
        name = name ?: "",
        startDate = startDate,
        endDate = endDate
    )
}

private fun ClubMember.toDomain(): Member {
    return Member(
        userId = userId ?: "",
        userName = userName ?: "",
        userEmail = userEmail ?: "",
        role = role ?: "",
        status = status ?: "",
        joinedAt = joinedAt,
        classification = profile?.classification
    )
}
