package com.elvito.data.repository

import com.elvito.data.remote.dto.PlayerEventRegistration
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.PlayerProfile
import com.elvito.domain.model.PlayerRanking
import com.elvito.domain.model.PracticeRequest
import com.elvito.data.remote.dto.PlayerProfile as PlayerProfileDto
import com.elvito.data.remote.dto.PlayerRanking as PlayerRankingDto
import com.elvito.data.remote.dto.PracticeRequest as PracticeRequestDto
import com.elvito.data.remote.api.PlayersApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.CreatePlayerProfileRequest
import com.elvito.data.remote.dto.SendPracticeRequestBody
import com.elvito.data.remote.dto.UpdatePlayerProfileRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Flattens the nested location into city and province, and a null location leaves both null; the
 * other fields pass through unchanged.
 */
private fun PlayerProfileDto.toDomain(): PlayerProfile = PlayerProfile(
    userId = userId, classification = classification,
    city = location?.city, province = location?.province,
    travelRadius = travelRadius, seekingPracticePartner = seekingPracticePartner,
    experienceLevel = experienceLevel, bio = bio, visible = visible,
)

/**
 * A null userId becomes an empty string; the other ranking fields may stay null.
 */
private fun PlayerRankingDto.toDomain(): PlayerRanking = PlayerRanking(
    userId = userId ?: "", name = name, classification = classification,
    province = province, points = points, rank = rank,
)

/**
 * A null sender, receiver or createdAt becomes an empty string; id, names, message and status pass
 * through.
 */
private fun PracticeRequestDto.toDomain(): PracticeRequest = PracticeRequest(
    id = id, fromUserId = fromUserId ?: "", toUserId = toUserId ?: "",
    fromUserName = fromUserName, toUserName = toUserName,
    message = message, status = status, createdAt = createdAt ?: "",
)

/**
 * Builds an EventRegistration from a player's own registration. Event name, slug and start date
 * come from the DTO, while first name, last name and email are set to blank strings and
 * classification to null instead of being read from it.
 */
private fun PlayerEventRegistration.toDomain(): EventRegistration = EventRegistration(
    id = id, eventId = eventId,
    eventName = eventName, eventSlug = eventSlug, startDate = startDate,
    firstName = "", lastName = "", email = "",
    classification = null,
    status = status, registeredAt = registeredAt ?: "",
)

@Singleton
class PlayerRepository @Inject constructor(
    private val playersApi: PlayersApi,
) {
    // ── Profile ───────────────────────────────────────────────────────────────

    // A 404 means the player has no profile yet.
    suspend fun getProfile(): Result<PlayerProfile?> = runCatching {
        val response = playersApi.getProfile()
        // A 404 gives Result.success(null). Any other failing status falls through to the body
        // checks below and ends as a failure.
        if (!response.isSuccessful && response.code() == 404) {
            null
        } else {
            val body = response.body() ?: error("Profile fetch failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Profile fetch failed")
            data.toDomain()
        }
    }

    // Failure is decided only by a missing body or missing data; on success the profile the server
    // created is mapped and returned.
    suspend fun createProfile(request: CreatePlayerProfileRequest): Result<PlayerProfile> =
        runCatching {
            val response = playersApi.createProfile(request)
            val body = response.body() ?: error("Profile creation failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Profile creation failed")
            data.toDomain()
        }

    // Unwraps the response the same way as createProfile and returns the updated profile.
    suspend fun updateProfile(request: UpdatePlayerProfileRequest): Result<PlayerProfile> =
        runCatching {
            val response = playersApi.updateProfile(request)
            val body = response.body() ?: error("Profile update failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Profile update failed")
            data.toDomain()
        }

    // ── Dashboard ─────────────────────────────────────────────────────────────

    suspend fun getDashboard(): Result<PlayerProfile> = runCatching {
        // Unlike getProfile, every non-success status, 404 included, is a failure here.
        val response = playersApi.getDashboard()
        if (!response.isSuccessful) {
            error(apiErrorMessage(response, "Dashboard fetch failed"))
        }
        val body = response.body() ?: error("Dashboard fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Dashboard fetch failed")
        // Only the profile part of the dashboard data is returned.
        data.profile.toDomain()
    }

    // ── Rankings & Partners ───────────────────────────────────────────────────

    suspend fun getRankings(
        classification: String? = null,
        province: String? = null,
        page: Int? = null,
        perPage: Int? = null,
    ): Result<List<PlayerRanking>> = runCatching {
        // Arguments go in the order classification, province, but findPartners takes province
        // first; null filters are passed through as null.
        val response = playersApi.getRankings(classification, province, page, perPage)
        val body = response.body() ?: error("Rankings fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Rankings fetch failed")
        data.rankings.map { it.toDomain() }
    }

    suspend fun findPartners(
        province: String? = null,
        classification: String? = null,
        page: Int? = null,
        perPage: Int? = null,
    ): Result<List<PlayerProfile>> = runCatching {
        // Partners are mapped with the same profile mapper, so each partner's location is
        // flattened into city and province.
        val response = playersApi.findPartners(province, classification, page, perPage)
        val body = response.body() ?: error("Partners fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Partners fetch failed")
        data.partners.map { it.toDomain() }
    }

    // ── Practice requests ─────────────────────────────────────────────────────

    suspend fun getPracticeRequests(): Result<List<PracticeRequest>> = runCatching {
        val response = playersApi.getPracticeRequests()
        val body = response.body() ?: error("Requests fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Requests fetch failed")
        // Falls back to the flat list when neither sent nor received requests are present.
        val all = (data.sent ?: emptyList()) + (data.received ?: emptyList())
        // Example: sent with 2 items and received with 1 give 3 items, sent first. If sent and
        // received are both null or empty, the requests list is used, or an empty list if that is
        // null too.
        val fullList = if (all.isEmpty()) (data.requests ?: emptyList()) else all
        fullList.map { it.toDomain() }
    }

    // message defaults to null and is wrapped in SendPracticeRequestBody; the new request comes
    // back mapped.
    suspend fun sendPracticeRequest(userId: String, message: String? = null): Result<PracticeRequest> =
        runCatching {
            val response = playersApi.sendPracticeRequest(
                userId,
                SendPracticeRequestBody(message = message),
            )
            val body = response.body() ?: error("Send request failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Send request failed")
            data.toDomain()
        }

    // Checks only the status; the body is ignored on success.
    suspend fun acceptPracticeRequest(requestId: String): Result<Unit> = runCatching {
        val response = playersApi.acceptPracticeRequest(requestId)
        if (!response.isSuccessful) error(response.apiErrorMessage("Accept failed"))
    }

    suspend fun rejectPracticeRequest(requestId: String): Result<Unit> = runCatching {
        val response = playersApi.rejectPracticeRequest(requestId)
        if (!response.isSuccessful) error(response.apiErrorMessage("Reject failed"))
    }

    // ── Event registrations ───────────────────────────────────────────────────

    suspend fun getMyRegistrations(): Result<List<EventRegistration>> = runCatching {
        val response = playersApi.getRegistrations()
        val body = response.body() ?: error("Registrations fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Registrations fetch failed")
        data.registrations.map { it.toDomain() }
    }

    // Checks only the status, like acceptPracticeRequest.
    suspend fun cancelRegistration(registrationId: String): Result<Unit> = runCatching {
        val response = playersApi.cancelRegistration(registrationId)
        if (!response.isSuccessful) error(response.apiErrorMessage("Cancel failed"))
    }
}
