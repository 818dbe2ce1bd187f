package com.elvito.data.repository

import com.elvito.data.remote.api.EventsApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.CreateClubEventRequest
import com.elvito.data.remote.dto.CreateEventRegistrationRequest
import com.elvito.data.remote.dto.UpdateClubEventRequest
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventRegistration
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Inject
import javax.inject.Singleton
import com.elvito.data.remote.dto.EventDay
import com.elvito.data.remote.dto.EventDetail
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.EventVenue
import com.elvito.domain.model.EventScheduleDay

@Singleton
class EventRepository @Inject constructor(
    private val eventsApi: EventsApi,
) {
    suspend fun listEvents(page: Int = 1, perPage: Int = 20): Result<List<Event>> = try {
        // LocalDate.toString gives an ISO yyyy-MM-dd string, and the date is taken in UTC, so near
        // midnight it can be one day off the device's local date.
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        val response = eventsApi.getPublicEvents(page, perPage, today)
        // On a Retrofit Response, body() is null for unsuccessful status codes, so an HTTP error
        // status ends up here with this generic message rather than the server's text.
        val body = response.body()
            ?: throw IllegalStateException("Events fetch failed: empty response")
        // A body with null data is read as a server-side failure: the envelope's error message is
        // preferred, and the fixed text is used only when that is also missing.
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
        // In the returned pair, first holds the upcoming events and second holds the past events,
        // both mapped through the EventSummary mapping.
        val response = eventsApi.getClubEvents(clubSlug)
        val body = response.body()
            ?: throw IllegalStateException("Club events fetch failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Club events fetch failed")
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
        // Unlike the other methods, delete does not read a body or a data field; only the status
        // code decides success, and apiErrorMessage supplies the failure text with "Delete failed"
        // as its fallback.
        if (!response.isSuccessful) {
            val message = response.apiErrorMessage("Delete failed")
            throw IllegalStateException(message)
        }
        Result.success(Unit)
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}

/**
 * Maps a list-level summary. A null id, slug or name becomes an empty string; location falls back
 * to the joined city and province, and maxParticipants falls back to maxAttendees.
 */
private fun EventSummary.toDomain(): Event = Event(
    id = id ?: "", slug = slug ?: "", name = name ?: "",
    eventType = eventType, description = description,
    startDate = startDate, endDate = endDate,
    location = location ?: joinLocation(city, province),
    status = status,
    maxParticipants = maxParticipants ?: maxAttendees,
    ownerType = ownerType ?: if (ownerClubSlug.isNullOrBlank()) {
        // An explicit ownerType wins; otherwise the owner is typed "club" when either the club
        // slug or the club name is non-blank. For example, slug null and name "Harriers" gives
        // "club", while both blank gives null.
        if (ownerClubName.isNullOrBlank()) null else "club"
    } else {
        "club"
    },
    ownerName = ownerName ?: ownerClubName,
    ownerSlug = ownerSlug ?: ownerClubSlug,
)

/**
 * Maps the full detail by flattening the nested venue, contact, owner and organizer objects into
 * flat fields. A missing venue leaves its fields null, except venuePhotos, which becomes an empty
 * list. spotsAvailable and registrationCount fall back to registrationStats when their top-level
 * values are null.
 */
private fun EventDetail.toDomain(): Event = Event(
    id = id ?: "", slug = slug ?: "", name = name ?: "",
    eventType = eventType, description = description,
    startDate = startDate, startTime = startTime,
    endDate = endDate, endTime = endTime,
    venue = venue?.name,
    venueCity = venue?.city,
    venueProvince = venue?.province,
    venueCountry = venue?.country,
    venuePhotos = venue?.photos ?: emptyList(),
    location = location ?: venue.toLocationLine(),
    status = status,
    spotsAvailable = spotsAvailable ?: registrationStats?.spotsRemaining,
    maxParticipants = maxParticipants ?: maxAttendees,
    registrationDeadline = registrationDeadline,
    registrationCount = registrationCount ?: registrationStats?.count,
    registrationOpen = registrationOpen,
    cost = cost,
    contactEmail = contactInfo?.email,
    contactPhone = contactInfo?.phone,
    ownerType = owner?.type,
    ownerName = owner?.name,
    ownerSlug = owner?.slug,
    organizerName = organizer?.name,
    organizerOrganization = organizer?.organization,
    accessibilityNotes = venue?.accessibilityNotes,
    seatingLayout = venue?.seatingLayout,
    wheelchairRoutes = venue?.wheelchairRoutes,
    parkingInfo = venue?.parkingInfo,
    transitInfo = venue?.transitInfo,
    nearbyHotels = venue?.nearbyHotels,
    estimatedTravelTimeMinutes = venue?.estimatedTravelTime?.toInt(),
    days = days?.map { it.toDomain() } ?: emptyList(),
)

/**
 * The registration DTO carries no event name, slug or start date in this mapping, so those stay
 * null. Null identity and contact strings, status and registeredAt become empty strings.
 */
private fun com.elvito.data.remote.dto.EventRegistration.toDomain(): EventRegistration =
    EventRegistration(
        id = id ?: "", eventId = eventId ?: "",
        eventName = null, eventSlug = null, startDate = null,
        userId = userId,
        firstName = firstName ?: "", lastName = lastName ?: "", email = email ?: "",
        phone = phone, classification = classification, clubName = clubName,
        dietaryRestrictions = dietaryRestrictions,
        emergencyContact = emergencyContact, notes = notes,
        status = status ?: "", registeredAt = registeredAt ?: "",
    )

/**
 * Works on a nullable receiver, so a missing venue yields null. For example, city " Springfield ",
 * a blank province and a null country give "Springfield".
 */
private fun EventVenue?.toLocationLine(): String? =
    joinLocation(this?.city, this?.province, this?.country)

/**
 * A null id becomes an empty string and null activities become an empty list, so callers can
 * iterate without null checks.
 */
private fun EventDay.toDomain(): com.elvito.domain.model.EventScheduleDay = EventScheduleDay(
    id = id ?: "", dayNumber = dayNumber, date = date,
    dayName = dayName, description = description,
    activities = activities ?: emptyList(),
)

// Joins the trimmed, non-blank parts with ", "; null when nothing is left.
private fun joinLocation(vararg parts: String?): String? =
    parts.mapNotNull { it?.trim()?.takeIf { value -> value.isNotBlank() } }
        .joinToString(", ")
        .ifBlank { null }
