package com.elvito.data.repository

import com.elvito.data.remote.dto.EventDay
import com.elvito.data.remote.dto.EventDetail
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.EventVenue
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.EventScheduleDay

/**
 * Missing id, slug and name become "". Location falls back to city and province, and
 * maxParticipants falls back to maxAttendees.
 */
private fun EventSummary.toDomain(): Event = Event(
    id = id ?: "", slug = slug ?: "", name = name ?: "",
    eventType = eventType, description = description,
    startDate = startDate, endDate = endDate,
    location = location ?: joinLocation(city, province),
    status = status,
    maxParticipants = maxParticipants ?: maxAttendees,
    ownerType = ownerType ?: if (ownerClubSlug.isNullOrBlank()) {
        // An explicit ownerType wins. Otherwise it is "club" when the club slug or the club name
        // is non-blank, and null when both are blank.
        if (ownerClubName.isNullOrBlank()) null else "club"
    } else {
        "club"
    },
    ownerName = ownerName ?: ownerClubName,
    ownerSlug = ownerSlug ?: ownerClubSlug,
)

/**
 * Top-level fields win over the nested registrationStats and venue values. A null venue leaves
 * every venue field null and photos empty, and null days become an empty list.
 */
private fun EventDetail.toDomain(): Event = Event(
    id = id ?: "", slug = slug ?: "", name = name ?: "",
    eventType = eventType, description = description,
    startDate = startDate, startTime = startTime,
    endDate = endDate, endTime = endTime,
    venueName = venue?.name,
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
    travelTimeMinutes = venue?.estimatedTravelTime?.toInt(),
    days = days?.map { it.toDomain() } ?: emptyList(),
)

/**
 * The registration DTO carries no event details, so those stay null. Missing required strings
 * become "".
 */
private fun com.elvito.data.remote.dto.EventRegistration.toDomain(): EventRegistration =
    EventRegistration(
        id = id ?: "", eventId = eventId ?: "",
        eventName = null, eventSlug = null, eventStartDate = null,
        userId = userId,
        firstName = firstName ?: "", lastName = lastName ?: "", email = email ?: "",
        phone = phone, classification = classification, clubName = clubName,
        dietaryRestrictions = dietaryRestrictions,
        emergencyContact = emergencyContact, notes = notes,
        status = status ?: "", registeredAt = registeredAt ?: "",
    )

/**
 * A null venue yields null. Example: city " Ottawa ", province "", country "Canada" gives "Ottawa,
 * Canada".
 */
private fun EventVenue?.toLocationLine(): String? =
    joinLocation(this?.city, this?.province, this?.country)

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
