package com.elvito.data.repository

import com.elvito.data.remote.api.EventsApi
import com.elvito.data.remote.dto.CreateClubEventRequest
import com.elvito.data.remote.dto.CreateEventRegistrationRequest
import com.elvito.data.remote.dto.UpdateClubEventRequest
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventRegistration
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance is enough because the class keeps no state beyond the API client.
 */
@Singleton
class EventRepository @Inject constructor(
    private val eventsApi: EventsApi,
) {
    suspend fun listEvents(page: Int = 1, perPage: Int = 20): Result<List<Event>> = try {
        // The cut-off date is taken in UTC, not the device zone, as an ISO string such as
        // "2024-05-01". So in a zone behind UTC, the evening already asks for events from the next
        // UTC day.
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        val response = eventsApi.getPublicEvents(page, perPage, today)
        // Retrofit returns a null body for non-2xx responses, so an HTTP error status ends here as
        // "empty response".
        val body = response.body()
            ?: throw IllegalStateException("Events fetch failed: empty response")
        // A body without data is a server-reported failure. Its error message is preferred, with a
        // generic one as fallback.
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Events fetch failed")
        Result.success(data.events.map { it.toDomain() })
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    suspend fun getEvent(slug: String): Result<Event> = try {
        val response = eventsApi.getEvent(slug)
        val body = response.body()
            ?: throw IllegalStateException("Event fetch failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Event fetch failed")
        Result.success(data.toDomain())
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    suspend fun registerForEvent(
        slug: String,
        request: CreateEventRegistrationRequest,
    ): Result<EventRegistration> = try {
        val response = eventsApi.registerForEvent(slug, request)
        val body = response.body()
            ?: throw IllegalStateException("Registration failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Registration failed")
        Result.success(data.toDomain())
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    // ── Club event management ─────────────────────────────

    suspend fun getClubEvents(clubSlug: String): Result<Pair<List<Event>, List<Event>>> = try {
        val response = eventsApi.getClubEvents(clubSlug)
        val body = response.body()
            ?: throw IllegalStateException("Club events fetch failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Club events fetch failed")
        // The first list holds upcoming events and the second past events, and callers rely on
        // that order.
        Result.success(
            Pair(
                data.upcomingEvents.map { it.toDomain() },
                data.pastEvents.map { it.toDomain() },
            ),
        )
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    suspend fun createClubEvent(
        clubSlug: String,
        request: CreateClubEventRequest,
    ): Result<Event> = try {
        val response = eventsApi.createClubEvent(clubSlug, request)
        val body = response.body()
            ?: throw IllegalStateException("Event creation failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Event creation failed")
        Result.success(data.toDomain())
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    suspend fun getClubEvent(clubSlug: String, eventId: String): Result<Event> = try {
        val response = eventsApi.getClubEvent(clubSlug, eventId)
        val body = response.body()
            ?: throw IllegalStateException("Event fetch failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Event fetch failed")
        Result.success(data.toDomain())
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    suspend fun updateClubEvent(
        clubSlug: String,
        eventId: String,
        request: UpdateClubEventRequest,
    ): Result<Event> = try {
        val response = eventsApi.updateClubEvent(clubSlug, eventId, request)
        val body = response.body()
            ?: throw IllegalStateException("Event update failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Event update failed")
        Result.success(data.toDomain())
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

    suspend fun deleteClubEvent(clubSlug: String, eventId: String): Result<Unit> = try {
        val response = eventsApi.deleteClubEvent(clubSlug, eventId)
        // Success is judged by status alone, so a 2xx reply with no body, such as 204, still
        // counts as deleted.
        if (!response.isSuccessful) {
            val message = response.body()?.error?.message ?: "Delete failed"
            throw IllegalStateException(message)
        }
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
