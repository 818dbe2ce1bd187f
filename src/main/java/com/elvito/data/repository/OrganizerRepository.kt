package com.elvito.data.repository

import com.elvito.data.remote.dto.EventDay
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.OrganizerEvent
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.EventScheduleDay
import com.elvito.data.remote.api.OrganizersApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.CreateEventDayRequest
import com.elvito.data.remote.dto.CreateOrganizerEventRequest
import com.elvito.data.remote.dto.OrganizerEventDetailData
import com.elvito.data.remote.dto.RegisterOrganizerRequest
import com.elvito.data.remote.dto.UpdateOrganizerEventRequest
import com.elvito.data.remote.dto.UpdateRegistrationStatusRequest
import com.elvito.domain.model.OrganizerDashboard
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody

/**
 * Maps a list-level summary: a null id, slug or name becomes an empty string, so the domain Event
 * never holds null there, while dates, location and status stay nullable.
 */
private fun EventSummary.toDomain(): Event = Event(
    id = id ?: "", slug = slug ?: "", name = name ?: "",
    eventType = eventType, startDate = startDate,
    endDate = endDate, location = location,
    status = status,
)

/**
 * Builds the full domain Event. daysOverride lets a caller pass the days that a detail response
 * returns beside the event; without it the event's own days are used, or an empty list when those
 * are null. Every venue field reads through venue?, so a missing venue leaves all venue-derived
 * fields null and venuePhotos empty. location joins city and province: city Springfield and
 * province ON give "Springfield, ON", a city with no province gives just the city, and no city
 * gives null even when a province is set.
 */
fun OrganizerEvent.toDomain(daysOverride: List<EventDay> = days ?: emptyList()): Event = Event(
    id = id ?: "", slug = slug ?: "", name = name ?: "",
    eventType = eventType, description = description,
    startDate = startDate, endDate = endDate,
    venue = venue?.name,
    venueCity = venue?.city,
    venueProvince = venue?.province,
    venueCountry = venue?.country,
    venuePhotos = venue?.photos ?: emptyList(),
    location = venue?.city
        ?.let { city -> venue?.province?.let { province -> "$city, $province" } ?: city },
    status = status,
    maxParticipants = maxParticipants,
    registrationDeadline = registrationDeadline,
    contactEmail = contactInfo?.email,
    contactPhone = contactInfo?.phone,
    accessibilityNotes = venue?.accessibilityNotes,
    seatingLayout = venue?.seatingLayout,
    wheelchairRoutes = venue?.wheelchairRoutes,
    parkingInfo = venue?.parkingInfo,
    transitInfo = venue?.transitInfo,
    nearbyHotels = venue?.nearbyHotels,
    estimatedTravelTimeMinutes = venue?.estimatedTravelTime?.toInt(),
    days = daysOverride.map { it.toScheduleDay() },
)

/**
 * Maps an organizer-side registration. eventName, eventSlug and startDate are set to null rather
 * than read from the DTO, and a null id, eventId, first or last name, email, status or
 * registeredAt becomes an empty string.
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
 * Converts one event day: a null id becomes an empty string and a null activities list becomes
 * empty, while dayNumber, date, dayName and description pass through unchanged.
 */
private fun EventDay.toScheduleDay(): com.elvito.domain.model.EventScheduleDay = EventScheduleDay(
    id = id ?: "", dayNumber = dayNumber, date = date,
    dayName = dayName, description = description,
    activities = activities ?: emptyList(),
)

/**
 * Wraps [OrganizersApi] for all organizer-side operations:
 * registration, dashboard, event CRUD, event days, and registration management.
 */
@Singleton
class OrganizerRepository @Inject constructor(
    private val organizersApi: OrganizersApi,
) {

    /**
     * Extracts an [Event] and its [EventDay] list from a detail response.
     */
    fun mapEventDetail(detail: OrganizerEventDetailData): Event =
        detail.event.toDomain(detail.days)

    // Succeeds with Unit whenever the HTTP response is successful; the body is read only on
    // failure, to look for a message.
    suspend fun register(request: RegisterOrganizerRequest): Result<Unit> =
        runCatching {
            val response = organizersApi.register(request)
            if (!response.isSuccessful) {
                // If the body or its error message is absent, the failure message falls back to
                // "Registration failed".
                val body = response.body()
                error(body?.error?.message ?: "Registration failed")
            }
        }

    // Fails in three separate ways, each with its own message: a non-success status, a missing
    // body, or a body without data.
    suspend fun getDashboard(): Result<OrganizerDashboard> =
        runCatching {
            val response = organizersApi.getDashboard()
            if (!response.isSuccessful)
                error(response.apiErrorMessage("Dashboard fetch failed"))
            val body = response.body() ?: error("Dashboard fetch failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Dashboard fetch failed")
            OrganizerDashboard(
                data.events.map { it.toDomain() },
                data.totalRegistrations,
            )
        }

    /**
     * Creates the event. Returns the new [Event] domain model.
     */
    suspend fun createEvent(
        request: CreateOrganizerEventRequest,
        photoParts: List<MultipartBody.Part>? = null,
    ): Result<Event> =
        runCatching {
            // Numeric fields are sent as strings, so maxParticipants 120 becomes "120". The safe
            // call before toString keeps a null number null instead of turning it into "null". A
            // null photoParts passes no venue photos.
            val response = organizersApi.createEvent(
                name                  = request.name,
                eventType             = request.eventType,
                description           = request.description,
                venue                 = request.venue,
                city                  = request.city,
                province              = request.province,
                country               = request.country,
                accessibilityNotes    = request.accessibilityNotes,
                seatingLayout         = request.seatingLayout,
                wheelchairRoutes      = request.wheelchairRoutes,
                parkingInfo           = request.parkingInfo,
                transitInfo           = request.transitInfo,
                nearbyHotels          = request.nearbyHotels,
                estimatedTravelTime   = request.estimatedTravelTime?.toString(),
                startDate             = request.startDate,
                endDate               = request.endDate,
                registrationDeadline  = request.registrationDeadline,
                maxParticipants       = request.maxParticipants?.toString(),
                contactEmail          = request.contactEmail,
                contactPhone          = request.contactPhone,
                venuePhotos           = photoParts,
            )
            val body = response.body() ?: error("Event creation failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Event creation failed")
            data.toDomain()
        }

    /**
     * Returns the event, including its days, as an [Event] domain model.
     */
    suspend fun getEvent(eventId: String): Result<Event> =
        runCatching {
            val response = organizersApi.getEvent(eventId)
            val body = response.body() ?: error("Event fetch failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Event fetch failed")
            data.event.toDomain(data.days)
        }

    /**
     * Returns the raw detail data (event and days).
     */
    suspend fun getEventDetail(eventId: String): Result<OrganizerEventDetailData> =
        runCatching {
            // Returns the detail DTO unchanged, so a caller can keep the raw days and turn it into
            // an Event later with mapEventDetail.
            val response = organizersApi.getEvent(eventId)
            val body = response.body() ?: error("Event fetch failed: empty response")
            body.data ?: error(body.error?.message ?: "Event fetch failed")
        }

    /**
     * Updates the event. Returns the updated [Event] domain model.
     */
    suspend fun updateEvent(
        eventId: String,
        request: UpdateOrganizerEventRequest,
        photoParts: List<MultipartBody.Part>? = null,
    ): Result<Event> =
        runCatching {
            // Sends the same field set as createEvent, with the same string conversion for
            // estimatedTravelTime and maxParticipants, to the event given by eventId.
            val response = organizersApi.updateEvent(
                eventId              = eventId,
                name                 = request.name,
                eventType            = request.eventType,
                description          = request.description,
                venue                = request.venue,
                city                 = request.city,
                province             = request.province,
                country              = request.country,
                accessibilityNotes   = request.accessibilityNotes,
                seatingLayout        = request.seatingLayout,
                wheelchairRoutes     = request.wheelchairRoutes,
                parkingInfo          = request.parkingInfo,
                transitInfo          = request.transitInfo,
                nearbyHotels         = request.nearbyHotels,
                estimatedTravelTime  = request.estimatedTravelTime?.toString(),
                startDate            = request.startDate,
                endDate              = request.endDate,
                registrationDeadline = request.registrationDeadline,
                maxParticipants      = request.maxParticipants?.toString(),
                contactEmail         = request.contactEmail,
                contactPhone         = request.contactPhone,
                venuePhotos          = photoParts,
            )
            // As in createEvent, success depends on the body holding data, not on the HTTP status
            // flag.
            val body = response.body() ?: error("Event update failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Event update failed")
            data.toDomain()
        }

    // Only the status flag is checked: any successful response counts as a deletion and the body
    // is ignored.
    suspend fun deleteEvent(eventId: String): Result<Unit> =
        runCatching {
            val response = organizersApi.deleteEvent(eventId)
            if (!response.isSuccessful)
                error(response.apiErrorMessage("Delete failed"))
        }

    // Same pattern as deleteEvent: a successful status is enough, and on failure "Publish failed"
    // is passed to apiErrorMessage.
    suspend fun publishEvent(eventId: String): Result<Unit> =
        runCatching {
            val response = organizersApi.publishEvent(eventId)
            if (!response.isSuccessful)
                error(response.apiErrorMessage("Publish failed"))
        }

    // Returns the day DTOs as received, without converting them to EventScheduleDay.
    suspend fun getEventDays(eventId: String): Result<List<EventDay>> =
        runCatching {
            val response = organizersApi.getEventDays(eventId)
            val body = response.body() ?: error("Days fetch failed: empty response")
            body.data ?: error(body.error?.message ?: "Days fetch failed")
        }

    // Forwards the request body unchanged and returns the created day as a DTO.
    suspend fun addEventDay(eventId: String, request: CreateEventDayRequest): Result<EventDay> =
        runCatching {
            val response = organizersApi.addEventDay(eventId, request)
            val body = response.body() ?: error("Add day failed: empty response")
            body.data ?: error(body.error?.message ?: "Add day failed")
        }

    // Checks only the status, like deleteEvent; the day is addressed by both eventId and dayId.
    suspend fun deleteEventDay(eventId: String, dayId: String): Result<Unit> =
        runCatching {
            val response = organizersApi.deleteEventDay(eventId, dayId)
            if (!response.isSuccessful)
                error(response.apiErrorMessage("Delete day failed"))
        }

    suspend fun getRegistrations(eventId: String): Result<List<EventRegistration>> =
        runCatching {
            val response = organizersApi.getRegistrations(eventId)
            val body = response.body() ?: error("Registrations fetch failed: empty response")
            val data = body.data ?: error(body.error?.message ?: "Registrations fetch failed")
            data.registrations.map { it.toDomain() }
        }

    // status is forwarded as a free string inside UpdateRegistrationStatusRequest; nothing here
    // limits which values are allowed.
    suspend fun updateRegistrationStatus(
        eventId: String,
        registrationId: String,
        status: String,
    ): Result<Unit> =
        runCatching {
            val response = organizersApi.updateRegistrationStatus(
                eventId,
                registrationId,
                UpdateRegistrationStatusRequest(status = status),
            )
            if (!response.isSuccessful)
                error(response.apiErrorMessage("Status update failed"))
        }
}
