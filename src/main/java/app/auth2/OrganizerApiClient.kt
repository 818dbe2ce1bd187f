package app.auth2

import app.remote.ResponseErrors
import app.remote.api.OrganizerApi
import app.ui.UiHelpers
import com.elvito.data.remote.dto.CreateEventDayRequest
import com.elvito.data.remote.dto.CreateOrganizerEventRequest
import com.elvito.data.remote.dto.EventDay
import com.elvito.data.remote.dto.EventRegistration
import com.elvito.data.remote.dto.OrganizerEventDetailData
import com.elvito.data.remote.dto.RegisterOrganizerRequest
import com.elvito.data.remote.dto.UpdateOrganizerEventRequest
import com.elvito.data.remote.dto.UpdateRegistrationStatusRequest
import com.elvito.domain.model.Event
import com.elvito.domain.model.OrganizerDashboard

/**
 * Wraps each OrganizerApi call in runCatching, so callers get a Result and never a thrown
 * exception: any exception from the call itself, or an IllegalStateException raised here, becomes
 * Result.failure. Unit-returning actions judge success only by the wrapped response's isSuccessful
 * flag, getDashboard checks that flag and then the body, and the other data-returning calls check
 * only that body and body.data are non-null.
 */
class OrganizerApiClient(
    val organizersApi: OrganizerApi
) {
    suspend fun registerOrganizer(
        request: RegisterOrganizerRequest
    ): Result<Unit> {
        // The block ends with an if that has no else, so success carries Unit.
        return runCatching {
            val response = organizersApi.registerOrganizer(request)
            if (!response.response.isSuccessful) {
                // The server's error message is preferred; the fixed text is used when the body,
                // its error or the message is null.
                throw IllegalStateException(response.body?.error?.message ?: "Registration failed")
            }
        }
    }

    suspend fun getDashboard(): Result<OrganizerDashboard> {
        return runCatching {
            val response = organizersApi.getDashboard()
            if (!response.response.isSuccessful) {
                // The message comes from ResponseErrors.apiErrorMessage, with "Dashboard fetch
                // failed" passed as the fallback text.
                throw IllegalStateException(ResponseErrors.apiErrorMessage(response, "Dashboard fetch failed"))
            }
            // A successful status with no body still fails, and the "empty response" suffix keeps
            // this case apart from an error the server reported.
            val body = response.body
                ?: throw IllegalStateException("Dashboard fetch failed: empty response")
            // A body without data is treated as a server-side error, and its error message is used
            // when present.
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Dashboard fetch failed")
            // Each event is mapped by UiHelpers.mapToEvent and totalRegistrations is copied
            // unchanged, so an empty events list gives a dashboard with no events rather than a
            // failure.
            OrganizerDashboard(
                events = data.events.map(UiHelpers::mapToEvent),
                totalRegistrations = data.totalRegistrations
            )
        }
    }

    suspend fun getEvent(eventId: String): Result<Event> {
        return runCatching {
            // The status flag is not checked here, so failure is decided only by a missing body or
            // missing data.
            val response = organizersApi.getEvent(eventId)
            val body = response.body
                ?: throw IllegalStateException("Event fetch failed: empty response")
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Event fetch failed")
            // The event and its days are merged into a single Event by
            // UiHelpers.mapToEventWithDays.
            UiHelpers.mapToEventWithDays(data.event, data.days)
        }
    }

    /**
     * This calls the same endpoint as getEvent but returns the data object as received, with the
     * event and its days left unmapped.
     */
    suspend fun getEventDetails(eventId: String): Result<OrganizerEventDetailData> {
        return runCatching {
            val response = organizersApi.getEvent(eventId)
            val body = response.body
                ?: throw IllegalStateException("Event fetch failed: empty response")
            body.data
                ?: throw IllegalStateException(body.error?.message ?: "Event fetch failed")
        }
    }

    /**
     * A null body or null data fails, while an empty list from the server is returned as a
     * success.
     */
    suspend fun getDays(eventId: String): Result<List<EventDay>> {
        return runCatching {
            val response = organizersApi.getDays(eventId)
            val body = response.body
                ?: throw IllegalStateException("Days fetch failed: empty response")
            body.data
                ?: throw IllegalStateException(body.error?.message ?: "Days fetch failed")
        }
    }

    /**
     * The request's fields are spread into separate named arguments for createEvent, and the day
     * list is sent alongside them.
     */
    suspend fun createEvent(
        request: CreateOrganizerEventRequest,
        days: ArrayList<CreateEventDayRequest>
    ): Result<Event> {
        return runCatching {
            // Fields passed straight through keep their values, including nulls, exactly as they
            // are in the request.
            val response = organizersApi.createEvent(
                name = request.name,
                eventType = request.eventType,
                description = request.description,
                venue = request.venue,
                city = request.city,
                province = request.province,
                country = request.country,
                accessibilityNotes = request.accessibilityNotes,
                seatingLayout = request.seatingLayout,
                wheelchairRoutes = request.wheelchairRoutes,
                parkingInfo = request.parkingInfo,
                transitInfo = request.transitInfo,
                nearbyHotels = request.nearbyHotels,
                estimatedTravelTime = request.estimatedTravelTime?.toString(),
                startDate = request.startDate,
                endDate = request.endDate,
                registrationDeadline = request.registrationDeadline,
                maxParticipants = request.maxParticipants?.toString(),
                contactEmail = request.contactEmail,
                contactPhone = request.contactPhone,
                days = days
            )
            // The status flag is not checked, so a missing body or data is the only failure
            // signal.
            val body = response.body
                ?: throw IllegalStateException("Event creation failed: empty response")
            // The created event is mapped without its days, unlike getEvent, which joins them in.
            UiHelpers.mapToEvent(
                body.data ?: throw IllegalStateException(body.error?.message ?: "Event creation failed")
            )
        }
    }

    /**
     * This mirrors createEvent field for field, adds eventId as id, and takes its day list of type
     * app.remote.dto.UpdateEventDayRequest.
     */
    suspend fun updateEvent(
        eventId: String,
        request: UpdateOrganizerEventRequest,
        days: ArrayList<app.remote.dto.UpdateEventDayRequest>
    ): Result<Event> {
        return runCatching {
            val response = organizersApi.updateEvent(
                id = eventId,
                name = request.name,
                eventType = request.eventType,
                description = request.description,
                venue = request.venue,
                city = request.city,
                province = request.province,
                country = request.country,
                accessibilityNotes = request.accessibilityNotes,
                seatingLayout = request.seatingLayout,
                wheelchairRoutes = request.wheelchairRoutes,
                parkingInfo = request.parkingInfo,
                transitInfo = request.transitInfo,
                nearbyHotels = request.nearbyHotels,
                estimatedTravelTime = request.estimatedTravelTime?.toString(),
                startDate = request.startDate,
                endDate = request.endDate,
                registrationDeadline = request.registrationDeadline,
                maxParticipants = request.maxParticipants?.toString(),
                contactEmail = request.contactEmail,
                contactPhone = request.contactPhone,
                days = days
            )
            val body = response.body
                ?: throw IllegalStateException("Event update failed: empty response")
            // The updated event is mapped by mapToEvent alone, so any days in the reply are not
            // attached to it.
            UiHelpers.mapToEvent(
                body.data ?: throw IllegalStateException(body.error?.message ?: "Event update failed")
            )
        }
    }

    /**
     * Only the status flag matters here; any body on success is ignored.
     */
    suspend fun deleteEvent(eventId: String): Result<Unit> {
        return runCatching {
            val response = organizersApi.deleteEvent(eventId)
            if (!response.response.isSuccessful) {
                throw IllegalStateException(response.body?.error?.message ?: "Delete failed")
            }
        }
    }

    /**
     * The created day is returned exactly as the server sent it, with no mapping.
     */
    suspend fun addDay(eventId: String, request: CreateEventDayRequest): Result<EventDay> {
        return runCatching {
            val response = organizersApi.createEventDay(eventId, request)
            val body = response.body
                ?: throw IllegalStateException("Add day failed: empty response")
            body.data ?: throw IllegalStateException(body.error?.message ?: "Add day failed")
        }
    }

    /**
     * The day is identified by both eventId and dayId, and failure uses the same message fallback
     * as the other Unit actions.
     */
    suspend fun deleteDay(eventId: String, dayId: String): Result<Unit> {
        return runCatching {
            val response = organizersApi.deleteDay(eventId, dayId)
            if (!response.response.isSuccessful) {
                throw IllegalStateException(response.body?.error?.message ?: "Delete day failed")
            }
        }
    }

    /**
     * Each raw registration is converted by UiHelpers.toEventRegistration, and an empty
     * registrations list gives an empty success.
     */
    suspend fun getRegistrations(eventId: String): Result<List<EventRegistration>> {
        return runCatching {
            val response = organizersApi.getRegistrations(eventId)
            val body = response.body
                ?: throw IllegalStateException("Registrations fetch failed: empty response")
            val data = body.data
                ?: throw IllegalStateException(body.error?.message ?: "Registrations fetch failed")
            data.registrations.map(UiHelpers::toEventRegistration)
        }
    }

    /**
     * The status string is passed through unchecked, wrapped in an
     * UpdateRegistrationStatusRequest, so any value the server rejects shows up only as a failure
     * from the status flag.
     */
    suspend fun updateRegistrationStatus(eventId: String, registrationId: String, status: String): Result<Unit> {
        return runCatching {
            val response = organizersApi.updateRegistrationStatus(
                eventId,
                registrationId,
                UpdateRegistrationStatusRequest(status)
            )
            if (!response.response.isSuccessful) {
                throw IllegalStateException(response.body?.error?.message ?: "Status update failed")
            }
        }
    }

    /**
     * Success is judged by the status flag alone, as in deleteEvent.
     */
    suspend fun publishEvent(eventId: String): Result<Unit> {
        return runCatching {
            val response = organizersApi.publishEvent(eventId)
            if (!response.response.isSuccessful) {
                throw IllegalStateException(response.body?.error?.message ?: "Publish failed")
            }
        }
    }
}
