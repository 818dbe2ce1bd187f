/*
 * Wraps the event API calls so that each returns a Result instead of throwing. Inside runCatching,
 * any exception becomes a failure, including those raised here for a null body or null data. Every
 * method checks the body first, then the data, and only then maps the payload into domain objects.
 */
package app.auth2

import app.remote.api.EventApi
import com.elvito.data.remote.dto.CreateEventRegistrationRequest
import java.time.LocalDate
import java.time.ZoneOffset

class EventsRepository(private val eventsApi: EventApi) {

    /**
     * Succeeds with a Pair whose first list holds the upcoming events and whose second holds the
     * past events, each mapped through toEventFromSummary.
     */
    suspend fun fetchClubEvents(clubId: String) = runCatching {
        val response = eventsApi.getClubEvents(clubId, null)
        val body = response.body()
            ?: throw IllegalStateException("Club events fetch failed: empty response")
        val data = body.data
            ?: throw IllegalStateException(body.error?.message ?: "Club events fetch failed")
        val upcoming = data.upcomingEvents.map { it.toEventFromSummary() }
        val past = data.pastEvents.map { it.toEventFromSummary() }
        Pair(upcoming, past)
    }

    suspend fun fetchEvent(eventId: String) = runCatching {
        val response = eventsApi.getEvent(eventId)
        val body = response.body()
            ?: throw IllegalStateException("Event fetch failed: empty response")
        val data = body.data
            ?: throw IllegalStateException(body.error?.message ?: "Event fetch failed")
        data.toEvent()
    }

    suspend fun fetchEvents(page: Int, perPage: Int) = runCatching {
        // Today's date in UTC is sent as fromDate, in the ISO yyyy-MM-dd form that
        // LocalDate.toString produces.
        val fromDate = LocalDate.now(ZoneOffset.UTC).toString()
        val response = eventsApi.listEvents(page, perPage, fromDate, null)
        val body = response.body()
            ?: throw IllegalStateException("Events fetch failed: empty response")
        val data = body.data
            ?: throw IllegalStateException(body.error?.message ?: "Events fetch failed")
        data.events.map { it.toEventFromSummary() }
    }

    suspend fun registerForEvent(eventId: String, request: CreateEventRegistrationRequest) = runCatching {
        val response = eventsApi.registerForEvent(eventId, request)
        val body = response.body()
            ?: throw IllegalStateException("Registration failed: empty response")
        val data = body.data
            ?: throw IllegalStateException(body.error?.message ?: "Registration failed")
        data.toRegistration()
    }
}
