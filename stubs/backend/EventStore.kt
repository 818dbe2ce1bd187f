// Part of the backend stand-in for tests and the start command: the events data (club and organizer events, days, registrations, venue photos).
package backend

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One event, run by a club ([clubId]) or by an organizer ([organizerId]). Dates are `YYYY-MM-DD`;
 * club events also have times. Club events are public at once; organizer events start as `draft`
 * and become public when `published`.
 */
class Event(val id: String, val slug: String, var name: String, val clubId: String?, val organizerId: String?, val createdAt: String) {
    var eventType: String? = null
    var description: String? = null
    var location: String? = null
    var startDate: String = ""
    var startTime: String? = null
    var endDate: String? = null
    var endTime: String? = null
    var registrationDeadline: String? = null
    var maxParticipants: Int? = null
    var maxAttendees: Int? = null
    var contactEmail: String? = null
    var contactPhone: String? = null
    var status = "draft"
    var venueName: String? = null
    var city: String? = null
    var province: String? = null
    var country: String? = null
    var accessibilityNotes: String? = null
    var seatingLayout: String? = null
    var wheelchairRoutes: String? = null
    var parkingInfo: String? = null
    var transitInfo: String? = null
    var nearbyHotels: String? = null
    var estimatedTravelTime: Double? = null
    /** Ids of the stored venue photos, in upload order. */
    val photoIds = mutableListOf<String>()

    val isPublic: Boolean get() = clubId != null || status == "published"

    /** The date an event is over after (its end date, else its start date). */
    val lastDay: String get() = (endDate ?: startDate).take(10)
}

class EventDay(val id: String, val eventId: String, var date: String, var dayName: String?, var description: String?)

/** A sign-up for an event: status `confirmed`, `waitlisted` (or `waitlist` as the organizer sets it), `cancelled`. */
class Registration(val id: String, val eventId: String, val userId: String, val registeredAt: String) {
    var firstName = ""
    var lastName = ""
    var email = ""
    var phone: String? = null
    var classification: String? = null
    var clubName: String? = null
    var dietaryRestrictions: String? = null
    var emergencyContact: String? = null
    var notes: String? = null
    var status = "confirmed"

    val isWaitlisted: Boolean get() = status == "waitlisted" || status == "waitlist"
}

class Photo(val id: String, val contentType: String, val bytes: ByteArray)

class EventStore(private val store: Store) {
    val events = CopyOnWriteArrayList<Event>()
    val days = CopyOnWriteArrayList<EventDay>()
    val registrations = CopyOnWriteArrayList<Registration>()
    val photos = CopyOnWriteArrayList<Photo>()

    fun today(): String = LocalDate.now(ZoneOffset.UTC).toString()

    fun byId(id: String) = events.firstOrNull { it.id == id }

    /** By slug or by id (the app links to events both ways). */
    fun bySlugOrId(key: String) = events.firstOrNull { it.slug == key } ?: byId(key)

    /** A new event with a slug made from its name (unique). */
    fun addEvent(name: String, clubId: String?, organizerId: String?): Event {
        val base = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').ifEmpty { "event" }
        var slug = base
        var n = 2
        while (events.any { it.slug == slug }) slug = "$base-${n++}"
        val event = Event(store.newId("e"), slug, name.trim(), clubId, organizerId, store.now())
        events += event
        return event
    }

    /** Removes the event with its days and registrations. */
    fun removeEvent(event: Event) {
        events.remove(event)
        days.removeAll { it.eventId == event.id }
        registrations.removeAll { it.eventId == event.id }
    }

    fun clubEvents(clubId: String) = events.filter { it.clubId == clubId }

    /** A club's events from today on, soonest first (for the clubs area's `upcomingEvents`). */
    fun upcomingClubEvents(clubId: String) = clubEvents(clubId).filter { it.lastDay >= today() }.sortedBy { it.startDate }

    /** The event's days in date order; a day's number is its place in that order. */
    fun daysOf(event: Event) = days.filter { it.eventId == event.id }.sortedBy { it.date }

    fun registrationsOf(event: Event) = registrations.filter { it.eventId == event.id }

    /** Registrations that hold a place (confirmed, not waitlisted or cancelled). */
    fun confirmedCount(event: Event) = registrationsOf(event).count { it.status == "confirmed" }

    fun capacity(event: Event) = event.maxParticipants ?: event.maxAttendees

    fun spotsRemaining(event: Event) = capacity(event)?.let { maxOf(0, it - confirmedCount(event)) }

    /** Public, not started yet, and the deadline (if any) not passed. */
    fun registrationOpen(event: Event): Boolean {
        val today = today()
        return event.isPublic && event.startDate.take(10) >= today &&
            (event.registrationDeadline == null || event.registrationDeadline!!.take(10) >= today)
    }

    fun addPhoto(contentType: String, bytes: ByteArray): Photo {
        val photo = Photo(store.newId("ph"), contentType, bytes)
        photos += photo
        return photo
    }

    fun photo(id: String) = photos.firstOrNull { it.id == id }
}
