/*
 * Wraps the clubs remote API and the local club cache behind calls that each return a Kotlin
 * Result, so HTTP, envelope and database errors come back as failures instead of thrown
 * exceptions. Each call fetches a response, unwraps the envelope's data or raises the envelope's
 * error message, and maps the DTO to a domain model with the private extension mappers above the
 * class. Directory search and single-club fetch also write the fetched clubs to the DAO.
 * Member-management actions check only the HTTP status and return Unit.
 */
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
import com.elvito.domain.model.ClubDashboard
import com.elvito.domain.model.DuesPolicy
import com.elvito.domain.model.Event
import com.elvito.domain.model.Member
import com.elvito.domain.model.Membership
import com.elvito.data.local.db.dao.ClubDao
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.CreateClubRequest
import com.elvito.data.remote.dto.JoinClubRequest
import com.elvito.domain.model.ClubSearchFilters
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Missing id, slug or name become empty strings. The list item has no street or postal code, so
 * the address carries only city, province and country.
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
 * Every cached row is stored with isPublished set to true, whatever the server sent.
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

/**
 * The nested address is optional. When it is absent, the domain address stays null rather than an
 * empty Address.
 */
private fun ClubDetail.toDomain(): Club {
    return Club(
        id = id ?: "",
        slug = slug ?: "",
        name = name ?: "",
        description = description,
        address = address?.let {
            Address(
                street = it.line1,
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

/**
 * Only the city, province and country of the address are cached, plus the logo URL from the
 * optional appearance block.
 */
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
 * The membership DTO carries no club slug or name, so callers that know the club pass them in; the
 * other callers get empty strings.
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
 * Chat messages and dues policies are not part of this response and are always set to empty lists.
 */
private fun com.elvito.data.remote.dto.ClubDashboard.toDomain(): ClubDashboard {
    return ClubDashboard(
        club = club?.toDomain() ?: Club("", "", ""),
        membership = membership?.let {
            // The slug and name come from the dashboard's own club block, so a missing club block
            // still yields empty strings here.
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
        name = userName ?: "",
        email = userEmail ?: "",
        role = role ?: "",
        status = status ?: "",
        joinedAt = joinedAt,
        classification = profile?.classification
    )
}

/**
 * Singleton scope shares one API client and one DAO across every caller.
 */
@Singleton
class ClubRepository @Inject constructor(
    private val clubsApi: ClubsApi,
    private val clubDao: ClubDao
) {
    /**
     * The page parameter starts at 1 by default. For example, page 2 with perPage 20 asks the
     * server for the 21st to 40th matching clubs.
     */
    suspend fun searchDirectory(filters: ClubSearchFilters, page: Int = 1, perPage: Int = 20): Result<List<Club>> =
        runCatching {
            val resp = clubsApi.getDirectory(
                province = filters.province,
                search = filters.query,
                country = filters.country,
                page = page,
                perPage = perPage
            )
            // A body that cannot be read fails the call with a fixed message; a missing data field
            // falls back to the server's error message.
            val envelope = resp.body() ?: error("Directory fetch failed: empty response")
            val data = envelope.data ?: error(envelope.error?.message ?: "Directory fetch failed")
            val clubs = data.clubs.map { it.toDomain() }
            // The cache write runs after mapping but inside runCatching, so a database failure
            // turns an otherwise good search into a failure.
            clubDao.insertAll(data.clubs.map { it.toEntity() })
            clubs
        }

    suspend fun getClub(slug: String): Result<Club> = runCatching {
        val resp = clubsApi.getClub(slug)
        val envelope = resp.body() ?: error("Club fetch failed: empty response")
        val data = envelope.data ?: error(envelope.error?.message ?: "Club fetch failed")
        val club = data.toDomain()
        // The detail is upserted into the cache before returning, with the same isPublished flag
        // as directory rows.
        clubDao.insert(data.toEntity())
        club
    }

    /**
     * Unlike getClub, the created club is not written to the local cache here.
     */
    suspend fun createClub(request: CreateClubRequest): Result<Club> = runCatching {
        val resp = clubsApi.createClub(request)
        val envelope = resp.body() ?: error("Club creation failed: empty response")
        val data = envelope.data ?: error(envelope.error?.message ?: "Club creation failed")
        data.toDomain()
    }

    suspend fun joinClub(slug: String, request: JoinClubRequest = JoinClubRequest()): Result<Membership> =
        runCatching {
            val resp = clubsApi.joinClub(slug, request)
            val envelope = resp.body() ?: error("Join failed: empty response")
            val data = envelope.data ?: error(envelope.error?.message ?: "Join failed")
            // Called without club slug or name, so the returned membership has empty strings for
            // both.
            data.toDomain()
        }

    /**
     * Returns the current user's membership or null when not a member.
     * A null data field is a legitimate "not a member" signal, not an error.
     */
    suspend fun getMembership(slug: String): Result<Membership?> = runCatching {
        val resp = clubsApi.getMembership(slug)
        // Only a failed 404 maps to null. Every other status reads the body, and a body whose data
        // is null also yields null, which is the "not a member" case the doc describes.
        if (resp.isSuccessful || resp.code() != 404) {
            val envelope = resp.body() ?: error("Membership fetch failed: empty response")
            envelope.data?.toDomain()
        } else null
    }

    suspend fun getDashboard(slug: String): Result<ClubDashboard> = runCatching {
        val resp = clubsApi.getClubDashboard(slug)
        // The status is checked first, so a failed response reports the API's error text instead
        // of the generic empty-body message.
        if (!resp.isSuccessful) {
            error(apiErrorMessage(resp, "Dashboard fetch failed"))
        }
        val envelope = resp.body() ?: error("Dashboard fetch failed: empty response")
        val data = envelope.data ?: error(envelope.error?.message ?: "Dashboard fetch failed")
        data.toDomain()
    }

    /**
     * A null page and perPage are passed through unchanged, which leaves paging to the server.
     */
    suspend fun getMembers(slug: String, page: Int? = null, perPage: Int? = null): Result<List<Member>> =
        runCatching {
            val resp = clubsApi.getMembers(slug, page, perPage)
            val envelope = resp.body() ?: error("Members fetch failed: empty response")
            val data = envelope.data ?: error(envelope.error?.message ?: "Members fetch failed")
            data.members.map { it.toDomain() }
        }

    /**
     * These six actions return Unit on any successful status and ignore the response body.
     */
    suspend fun approveMember(slug: String, membershipId: String): Result<Unit> = runCatching {
        val resp = clubsApi.approveMember(slug, membershipId)
        // The failure message is built from the error response, with the given text as its
        // fallback.
        if (!resp.isSuccessful) error(resp.apiErrorMessage("Approve failed"))
    }

    suspend fun rejectMember(slug: String, membershipId: String): Result<Unit> = runCatching {
        val resp = clubsApi.rejectMember(slug, membershipId)
        if (!resp.isSuccessful) error(resp.apiErrorMessage("Reject failed"))
    }

    suspend fun promoteMember(slug: String, membershipId: String): Result<Unit> = runCatching {
        val resp = clubsApi.promoteMember(slug, membershipId)
        if (!resp.isSuccessful) error(resp.apiErrorMessage("Promote failed"))
    }

    suspend fun demoteMember(slug: String, membershipId: String): Result<Unit> = runCatching {
        val resp = clubsApi.demoteMember(slug, membershipId)
        if (!resp.isSuccessful) error(resp.apiErrorMessage("Demote failed"))
    }

    suspend fun deactivateMember(slug: String, membershipId: String): Result<Unit> = runCatching {
        val resp = clubsApi.deactivateMember(slug, membershipId)
        if (!resp.isSuccessful) error(resp.apiErrorMessage("Deactivate failed"))
    }

    suspend fun reactivateMember(slug: String, membershipId: String): Result<Unit> = runCatching {
        val resp = clubsApi.reactivateMember(slug, membershipId)
        if (!resp.isSuccessful) error(resp.apiErrorMessage("Reactivate failed"))
    }
}
