// Part of the backend stand-in for tests and the start command: EventsApi (api/v1/events/*), public and club events.
package backend

/** Club events carry times: their dates go out as `2025-05-03T09:00:00Z`, organizer events' as `2025-05-03`. */
private fun dateTime(date: String?, time: String?) = if (date == null || time == null) date else "${date.take(10)}T$time:00Z"

/** Where a stored venue photo is served. */
fun Call.photoUrl(photoId: String) = backend.baseUrl + "uploads/venue-photos/$photoId"

private fun Store.organizerOf(event: Event) = event.organizerId?.let { id -> people.organizers.firstOrNull { it.id == id } }

fun Call.venue(event: Event) = mapOf(
    "name" to event.venueName,
    "city" to event.city,
    "province" to event.province,
    "country" to event.country,
    "photos" to event.photoIds.map { photoUrl(it) },
    "accessibilityNotes" to event.accessibilityNotes,
    "seatingLayout" to event.seatingLayout,
    "wheelchairRoutes" to event.wheelchairRoutes,
    "parkingInfo" to event.parkingInfo,
    "transitInfo" to event.transitInfo,
    "nearbyHotels" to event.nearbyHotels,
    "estimatedTravelTime" to event.estimatedTravelTime,
)

fun EventDay.wire(number: Int) = mapOf(
    "id" to id,
    "eventId" to eventId,
    "dayNumber" to number,
    "date" to date,
    "dayName" to dayName,
    "description" to description,
)

fun Store.daysWire(event: Event) = events.daysOf(event).mapIndexed { index, day -> day.wire(index + 1) }

private fun Event.contactInfo() =
    if (contactEmail == null && contactPhone == null) null else mapOf("email" to contactEmail, "phone" to contactPhone)

/** An event as a list item (EventSummary). */
fun Call.eventSummary(event: Event): Map<String, Any?> {
    val club = event.clubId?.let { store.clubs.byId(it) }
    val organizer = store.organizerOf(event)
    return mapOf(
        "id" to event.id,
        "slug" to event.slug,
        "name" to event.name,
        "eventType" to event.eventType,
        "description" to event.description,
        "startDate" to dateTime(event.startDate, event.startTime),
        "endDate" to dateTime(event.endDate, event.endTime),
        "location" to event.location,
        "city" to (event.city ?: club?.city),
        "province" to (event.province ?: club?.province),
        "maxParticipants" to event.maxParticipants,
        "maxAttendees" to event.maxAttendees,
        "status" to event.status,
        "ownerType" to if (event.clubId != null) "club" else "organizer",
        "ownerName" to (club?.name ?: organizer?.let { it.organization ?: it.name }),
        "ownerSlug" to club?.slug,
        "ownerClubName" to club?.name,
        "ownerClubSlug" to club?.slug,
    )
}

/** An event in full (EventDetail). */
fun Call.eventDetail(event: Event): Map<String, Any?> {
    val club = event.clubId?.let { store.clubs.byId(it) }
    val organizer = store.organizerOf(event)
    val count = store.events.registrationsOf(event).count { it.status != "cancelled" }
    val spots = store.events.spotsRemaining(event)
    return mapOf(
        "id" to event.id,
        "slug" to event.slug,
        "name" to event.name,
        "eventType" to event.eventType,
        "description" to event.description,
        "venue" to if (event.organizerId != null) venue(event) else null,
        "location" to event.location,
        "startDate" to dateTime(event.startDate, event.startTime),
        "startTime" to event.startTime,
        "endDate" to dateTime(event.endDate, event.endTime),
        "endTime" to event.endTime,
        "registrationDeadline" to event.registrationDeadline,
        "maxParticipants" to event.maxParticipants,
        "maxAttendees" to event.maxAttendees,
        "contactInfo" to event.contactInfo(),
        "status" to event.status,
        "owner" to if (club != null) {
            mapOf("type" to "club", "name" to club.name, "slug" to club.slug)
        } else {
            mapOf("type" to "organizer", "name" to organizer?.let { it.organization ?: it.name })
        },
        "organizer" to organizer?.let {
            mapOf("id" to it.id, "name" to it.name, "organization" to it.organization, "email" to store.userById(it.userId)?.email)
        },
        "days" to store.daysWire(event),
        "registrationStats" to mapOf("count" to count, "spotsRemaining" to spots),
        "registrationCount" to count,
        "spotsAvailable" to spots,
        "registrationOpen" to store.events.registrationOpen(event),
        "createdAt" to event.createdAt,
    )
}

/** A registration as the event side sees it (EventRegistration). */
fun Registration.wire() = mapOf(
    "id" to id,
    "eventId" to eventId,
    "userId" to userId,
    "firstName" to firstName,
    "lastName" to lastName,
    "email" to email,
    "phone" to phone,
    "classification" to classification,
    "clubName" to clubName,
    "dietaryRestrictions" to dietaryRestrictions,
    "emergencyContact" to emergencyContact,
    "notes" to notes,
    "status" to status,
    "registeredAt" to registeredAt,
)

/** Upcoming (from today, soonest first) and past (latest first), as ClubEventsData. */
private fun Call.upcomingAndPast(events: List<Event>): Map<String, Any?> {
    val today = store.events.today()
    val sorted = events.sortedWith(compareBy<Event> { it.startDate }.thenBy { it.startTime })
    return mapOf(
        "upcomingEvents" to sorted.filter { it.lastDay >= today }.map { eventSummary(it) },
        "pastEvents" to sorted.filter { it.lastDay < today }.reversed().map { eventSummary(it) },
    )
}

/** The club named in the path, for its manager only. */
private fun Call.managedClub(): Club {
    val user = user()
    val club = store.clubs.bySlug(path("slug")) ?: fail(404, "Club not found")
    if (!store.clubs.isManager(club, user.id)) fail(403, "Only the club's managers can change its events")
    return club
}

private fun Call.clubEvent(club: Club) =
    store.events.byId(path("eventId"))?.takeIf { it.clubId == club.id } ?: fail(404, "Event not found")

/** The club event fields that create and update share; only those sent are changed. */
private fun Call.applyClubEventFields(event: Event) {
    string("name")?.takeIf { it.isNotBlank() }?.let { event.name = it.trim() }
    string("eventType")?.let { event.eventType = it }
    string("description")?.let { event.description = it }
    string("location")?.let { event.location = it }
    string("startDate")?.takeIf { it.isNotBlank() }?.let { event.startDate = it.take(10) }
    string("startTime")?.let { event.startTime = it }
    string("endDate")?.takeIf { it.isNotBlank() }?.let { event.endDate = it.take(10) }
    string("endTime")?.let { event.endTime = it }
    int("maxAttendees")?.let { event.maxAttendees = it }
}

fun Routes.eventsRoutes() {
    // Public events (club events and published organizer events), soonest first.
    get("api/v1/events") {
        val startAfter = query("startAfter")?.take(10)
        val startBefore = query("startBefore")?.take(10)
        val events = store.events.events.filter {
            it.isPublic &&
                (startAfter == null || it.startDate.take(10) >= startAfter) &&
                (startBefore == null || it.startDate.take(10) < startBefore)
        }.sortedWith(compareBy<Event> { it.startDate }.thenBy { it.startTime })
        val page = page(events)
        ok(mapOf("events" to page.items.map { eventSummary(it) }), page.meta)
    }

    // By slug or id; a draft only for its organizer.
    get("api/v1/events/{slug}") {
        val event = store.events.bySlugOrId(path("slug"))
        val caller = userOrNull()
        if (event == null || !event.isPublic && store.organizerOf(event)?.userId != caller?.id) fail(404, "Event not found")
        eventDetail(event)
    }

    post("api/v1/events/{slug}/register") {
        val user = user()
        val event = store.events.bySlugOrId(path("slug"))?.takeIf { it.isPublic } ?: fail(404, "Event not found")
        if (!store.events.registrationOpen(event)) fail(400, "Registration is closed for this event")
        if (store.events.registrationsOf(event).any { it.userId == user.id && it.status != "cancelled" }) {
            fail(409, "You are already registered for this event")
        }
        val registration = Registration(store.newId("r"), event.id, user.id, store.now())
        registration.firstName = required("firstName")
        registration.lastName = required("lastName")
        registration.email = required("email")
        registration.phone = string("phone")
        registration.classification = string("classification")
        registration.clubName = string("clubName")
        registration.dietaryRestrictions = string("dietaryRestrictions")
        registration.emergencyContact = string("emergencyContact")
        registration.notes = string("notes")
        val capacity = store.events.capacity(event)
        if (capacity != null && store.events.confirmedCount(event) >= capacity) registration.status = "waitlisted"
        store.events.registrations += registration
        ok(registration.wire(), status = 201)
    }

    // The club's events; with view=national, every public event.
    get("api/v1/events/clubs/{slug}/events") {
        val club = store.clubs.bySlug(path("slug")) ?: fail(404, "Club not found")
        val events = if (query("view") == "national") store.events.events.filter { it.isPublic } else store.events.clubEvents(club.id)
        upcomingAndPast(events)
    }

    post("api/v1/events/clubs/{slug}/events") {
        val club = managedClub()
        val name = required("name")
        val startDate = required("startDate").take(10)
        val event = store.events.addEvent(name, club.id, null)
        event.status = "published"
        event.eventType = "practice"
        event.startDate = startDate
        event.startTime = "09:00"
        event.endDate = startDate
        event.endTime = "17:00"
        applyClubEventFields(event)
        ok(eventDetail(event), status = 201)
    }

    put("api/v1/events/clubs/{slug}/events/{eventId}") {
        val event = clubEvent(managedClub())
        applyClubEventFields(event)
        eventDetail(event)
    }

    delete("api/v1/events/clubs/{slug}/events/{eventId}") {
        store.events.removeEvent(clubEvent(managedClub()))
        mapOf("success" to true)
    }
}
