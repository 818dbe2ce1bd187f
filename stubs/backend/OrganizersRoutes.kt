// Part of the backend stand-in for tests and the start command: OrganizersApi (api/v1/organizer/*) and the venue photos it stores.
package backend

import org.eclipse.jetty.server.Request

/** An organizer's event (OrganizerEvent). */
fun Call.organizerEvent(event: Event) = mapOf(
    "id" to event.id,
    "slug" to event.slug,
    "name" to event.name,
    "eventType" to event.eventType,
    "description" to event.description,
    "venue" to venue(event),
    "startDate" to event.startDate,
    "endDate" to event.endDate,
    "registrationDeadline" to event.registrationDeadline,
    "maxParticipants" to event.maxParticipants,
    "contactInfo" to mapOf("email" to event.contactEmail, "phone" to event.contactPhone),
    "status" to event.status,
    "days" to store.daysWire(event),
    "createdAt" to event.createdAt,
)

private fun Call.ownOrganizer() = store.people.organizer(user().id) ?: fail(403, "You are not registered as an organizer")

/** The event in the path, for the organizer who runs it only. */
private fun Call.ownEvent(): Event {
    val organizer = ownOrganizer()
    val event = store.events.byId(path("eventId"))?.takeIf { it.organizerId != null } ?: fail(404, "Event not found")
    if (event.organizerId != organizer.id) fail(403, "This is not your event")
    return event
}

/**
 * The text parts of a multipart body. The app's parts go through Moshi, so each is a JSON string
 * literal (`"My Event"`) typed application/json; plain text parts are taken as they are.
 */
private fun Call.formFields(): Map<String, String> {
    if (request.contentType?.startsWith("multipart/") != true) fail(400, "A multipart/form-data body is required")
    return request.parts.filter { it.submittedFileName == null }.associate { part ->
        val text = part.inputStream.readBytes().toString(Charsets.UTF_8)
        val value = if (part.contentType?.contains("json") == true) {
            when (val parsed = try { Json.parse(text) } catch (e: Exception) { fail(400, "${part.name} is no JSON value") }) {
                is Double -> if (parsed % 1.0 == 0.0) parsed.toLong().toString() else parsed.toString()
                else -> parsed?.toString()
            }
        } else {
            text
        }
        part.name to (value ?: "")
    }
}

/** Stores the `venuePhotos` file parts and adds them to the event's photos. */
private fun Call.storePhotos(event: Event) {
    request.parts.filter { it.name == "venuePhotos" && it.submittedFileName != null }.forEach { part ->
        val photo = store.events.addPhoto(part.contentType ?: "image/jpeg", part.inputStream.readBytes())
        event.photoIds += photo.id
    }
}

/** The multipart fields that create and update share; only those sent are changed. */
private fun Call.applyOrganizerEventFields(event: Event, fields: Map<String, String>) {
    fun text(name: String) = fields[name]
    text("name")?.takeIf { it.isNotBlank() }?.let { event.name = it.trim() }
    text("eventType")?.let { event.eventType = it }
    text("description")?.let { event.description = it }
    text("venue")?.let { event.venueName = it }
    text("city")?.let { event.city = it }
    text("province")?.let { event.province = it }
    text("country")?.let { event.country = it }
    text("accessibilityNotes")?.let { event.accessibilityNotes = it }
    text("seatingLayout")?.let { event.seatingLayout = it }
    text("wheelchairRoutes")?.let { event.wheelchairRoutes = it }
    text("parkingInfo")?.let { event.parkingInfo = it }
    text("transitInfo")?.let { event.transitInfo = it }
    text("nearbyHotels")?.let { event.nearbyHotels = it }
    text("estimatedTravelTime")?.let { event.estimatedTravelTime = it.toDoubleOrNull() ?: fail(400, "estimatedTravelTime must be a number") }
    text("startDate")?.takeIf { it.isNotBlank() }?.let { event.startDate = it.take(10) }
    text("endDate")?.let { event.endDate = it.take(10) }
    text("registrationDeadline")?.let { event.registrationDeadline = it.take(10) }
    text("maxParticipants")?.let { event.maxParticipants = it.toIntOrNull() ?: fail(400, "maxParticipants must be a whole number") }
    text("contactEmail")?.let { event.contactEmail = it }
    text("contactPhone")?.let { event.contactPhone = it }
    storePhotos(event)
}

/**
 * Answers with raw bytes. The frame answers JSON through response.writer, so the bytes go out
 * through that same writer, one char per byte in ISO-8859-1, with their Content-Length: the answer
 * is then complete and the JSON the frame writes after it is dropped.
 */
private fun Call.sendBytes(contentType: String, bytes: ByteArray): Reply {
    val response = Request.getBaseRequest(request).response
    response.contentType = contentType
    response.characterEncoding = "ISO-8859-1"
    response.setContentLength(bytes.size)
    response.writer.apply {
        write(String(bytes, Charsets.ISO_8859_1))
        flush()
    }
    return Reply(200, emptyMap())
}

fun Routes.organizersRoutes() {
    post("api/v1/organizer/register") {
        val user = user()
        if (store.people.hasOrganizerProfile(user.id)) fail(409, "You are already registered as an organizer")
        val organizer = store.people.addOrganizer(user.id, string("name")?.trim()?.ifEmpty { null } ?: user.name, string("organization"))
        val role = mapOf(
            "id" to organizer.id,
            "userId" to organizer.userId,
            "type" to "organizer",
            "organization" to organizer.organization,
            "status" to organizer.status,
            "createdAt" to organizer.createdAt,
        )
        ok(role, status = 201)
    }

    get("api/v1/organizer/dashboard") {
        val organizer = ownOrganizer()
        val events = store.events.events.filter { it.organizerId == organizer.id }.sortedBy { it.startDate }
        val total = events.sumOf { event -> store.events.registrationsOf(event).count { it.status != "cancelled" } }
        mapOf(
            "organizer" to mapOf(
                "id" to organizer.id,
                "name" to organizer.name,
                "email" to store.userById(organizer.userId)?.email,
                "organization" to organizer.organization,
            ),
            "events" to events.map { organizerEvent(it) },
            "totalRegistrations" to total,
        )
    }

    post("api/v1/organizer/events") {
        val organizer = ownOrganizer()
        val fields = formFields()
        val name = fields["name"]?.takeIf { it.isNotBlank() } ?: fail(400, "name is required")
        val startDate = fields["startDate"]?.takeIf { it.isNotBlank() } ?: fail(400, "startDate is required")
        val event = store.events.addEvent(name, null, organizer.id)
        event.startDate = startDate.take(10)
        applyOrganizerEventFields(event, fields)
        ok(organizerEvent(event), status = 201)
    }

    get("api/v1/organizer/events/{eventId}") {
        val event = ownEvent()
        mapOf("event" to organizerEvent(event), "days" to store.daysWire(event))
    }

    put("api/v1/organizer/events/{eventId}") {
        val event = ownEvent()
        applyOrganizerEventFields(event, formFields())
        organizerEvent(event)
    }

    delete("api/v1/organizer/events/{eventId}") {
        store.events.removeEvent(ownEvent())
        mapOf("success" to true)
    }

    post("api/v1/organizer/events/{eventId}/publish") {
        ownEvent().status = "published"
        mapOf("success" to true)
    }

    get("api/v1/organizer/events/{eventId}/registrations") {
        val event = ownEvent()
        mapOf("registrations" to store.events.registrationsOf(event).sortedBy { it.registeredAt }.map { it.wire() })
    }

    put("api/v1/organizer/events/{eventId}/registrations/{registrationId}/status") {
        val event = ownEvent()
        val registration = store.events.registrationsOf(event).firstOrNull { it.id == path("registrationId") }
            ?: fail(404, "Registration not found")
        registration.status = required("status")
        mapOf("success" to true)
    }

    get("api/v1/organizer/events/{eventId}/days") {
        store.daysWire(ownEvent())
    }

    post("api/v1/organizer/events/{eventId}/days") {
        val event = ownEvent()
        val day = EventDay(store.newId("d"), event.id, required("date").take(10), string("dayName"), string("description"))
        store.events.days += day
        ok(day.wire(store.events.daysOf(event).indexOf(day) + 1), status = 201)
    }

    delete("api/v1/organizer/events/{eventId}/days/{dayId}") {
        val event = ownEvent()
        val day = store.events.days.firstOrNull { it.id == path("dayId") && it.eventId == event.id } ?: fail(404, "Day not found")
        store.events.days.remove(day)
        mapOf("success" to true)
    }

    // The venue photos, at the absolute URLs the events carry.
    get("uploads/venue-photos/{photoId}") {
        val photo = store.events.photo(path("photoId")) ?: fail(404, "Photo not found")
        sendBytes(photo.contentType, photo.bytes)
    }
}
