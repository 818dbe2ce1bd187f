/*
 * Wraps each call to the player API in `runCatching`, so network exceptions and every `error(...)`
 * raised here come back as a failed `Result` rather than being thrown. Most methods unwrap the
 * response in two steps. A missing body fails with an "empty response" message. A body without
 * `data` fails with the server's `error.message`, or a fixed fallback text. What remains is mapped
 * into domain models. The accept, reject and cancel calls only check the HTTP status and return
 * `Unit` on success.
 */
package app.auth2

import app.remote.api.PlayerApi
import com.elvito.data.remote.dto.CreatePlayerProfileRequest
import com.elvito.data.remote.dto.SendPracticeRequestBody
import com.elvito.data.remote.dto.UpdatePlayerProfileRequest
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.PlayerRanking

class PlayerRemoteRepository(private val playersApi: PlayerApi) {
    suspend fun createProfile(request: CreatePlayerProfileRequest) = runCatching {
        val response = playersApi.createProfile(request)
        val body = response.body() ?: error("Profile creation failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Profile creation failed")
        data.toDomainProfile()
    }

    suspend fun fetchProfile() = runCatching {
        val response = playersApi.fetchProfile()
        // A missing profile is reported as null rather than as a failure.
        if (!response.isSuccessful && response.code() == 404) return@runCatching null
        // Only an unsuccessful 404 becomes a successful `null`. Any other status falls through
        // here and fails if there is no body or no data, so the `Result` holds a nullable profile.
        val body = response.body() ?: error("Profile fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Profile fetch failed")
        data.toDomainProfile()
    }

    suspend fun fetchRegistrations() = runCatching {
        val response = playersApi.fetchRegistrations()
        val body = response.body() ?: error("Registrations fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Registrations fetch failed")
        // The registration items map to `EventRegistration` with `location`, `city` and `province`
        // fixed to empty strings and `division` to null. A null `registeredAt` also becomes an
        // empty string.
        data.registrations.map { item ->
            EventRegistration(
                id = item.id,
                eventId = item.eventId,
                eventName = item.eventName,
                eventSlug = item.eventSlug,
                startDate = item.startDate,
                location = "",
                city = "",
                province = "",
                division = null,
                status = item.status,
                registeredAt = item.registeredAt.orEmpty()
            )
        }
    }

    suspend fun fetchPracticeRequests() = runCatching {
        val response = playersApi.fetchPracticeRequests()
        val body = response.body() ?: error("Requests fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Requests fetch failed")
        // Sent and received lists are joined first. `requests` is used only when both are empty or
        // null. For example, 2 sent and 0 received give 2 items and ignore `requests`, while 0 and
        // 0 return whatever `requests` holds.
        val list = (data.sent.orEmpty() + data.received.orEmpty())
            .ifEmpty { data.requests.orEmpty() }
        list.map { it.toDomainRequest() }
    }

    suspend fun sendPracticeRequest(receiverId: String, message: String) = runCatching {
        // The receiver goes to the API as its own argument. Only the message travels inside the
        // request body.
        val response = playersApi.sendPracticeRequest(receiverId, SendPracticeRequestBody(message))
        val body = response.body() ?: error("Send request failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Send request failed")
        data.toDomainRequest()
    }

    suspend fun acceptRequest(requestId: String) = runCatching {
        val response = playersApi.acceptRequest(requestId)
        // A successful status is enough, and any body is ignored. On failure the body's error
        // message is used if a body exists at all.
        if (!response.isSuccessful) {
            val body = response.body()
            error(body?.error?.message ?: "Accept failed")
        }
    }

    suspend fun rejectRequest(requestId: String) = runCatching {
        val response = playersApi.rejectRequest(requestId)
        if (!response.isSuccessful) {
            val body = response.body()
            error(body?.error?.message ?: "Reject failed")
        }
    }

    suspend fun cancelRequest(requestId: String) = runCatching {
        val response = playersApi.cancelRequest(requestId)
        if (!response.isSuccessful) {
            val body = response.body()
            error(body?.error?.message ?: "Cancel failed")
        }
    }

    suspend fun fetchRankings(seasonId: String?, classification: String?, page: Int?, pageSize: Int?) =
        runCatching {
            // The null filters and paging values are passed through unchanged. This method applies
            // no defaults.
            val response = playersApi.fetchRankings(seasonId, classification, page, pageSize)
            val body = response.body() ?: error("Rankings fetch failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Rankings fetch failed")
            data.rankings.map { item ->
                PlayerRanking(
                    id = item.userId ?: "",
                    name = item.name,
                    classification = item.classification,
                    province = item.province,
                    points = item.points,
                    rank = item.rank
                )
            }
        }

    suspend fun fetchPartners(
        classification: String?,
        province: String?,
        page: Int?,
        pageSize: Int?
    ) = runCatching {
        val response = playersApi.fetchPartners(classification, province, page, pageSize)
        val body = response.body() ?: error("Partners fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Partners fetch failed")
        data.partners.map { it.toDomainProfile() }
    }

    suspend fun updateProfile(request: UpdatePlayerProfileRequest) = runCatching {
        val response = playersApi.updateProfile(request)
        val body = response.body() ?: error("Profile update failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Profile update failed")
        data.toDomainProfile()
    }

    suspend fun fetchDashboard() = runCatching {
        val response = playersApi.fetchDashboard()
        // Unlike the other fetches, this one checks the status before reading the body.
        // `ResponseErrors.messageOf` gets "Dashboard fetch failed" as its fallback text.
        if (!response.isSuccessful) {
            val message = ResponseErrors.messageOf(response, "Dashboard fetch failed")
            error(message)
        }
        val body = response.body() ?: error("Dashboard fetch failed: empty response")
        val data = body.data ?: error(body.error?.message ?: "Dashboard fetch failed")
        // Only the profile part of the dashboard data is returned. The rest of `data` is dropped.
        data.profile.toDomainProfile()
    }
}
