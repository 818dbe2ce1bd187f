package com.elvito.data.repository

import com.elvito.data.remote.dto.EventDay
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.OrganizerEvent
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.EventScheduleDay

/**
 * Location is copied as given, with no fallback to city or province.
 */
private fun EventSummary.toDomain(): Event = Event(
    id = id ?: "", slug = slug ?: "", name = name ?: "",
    eventType = eventType, startDate = startDate,
    endDate = endDate, location = location,
    status = status,
)

/**
 * By default this uses the event's own days, or an empty list when they are null. A caller can
 * pass another list to replace them. Location is "city, province" when both are non-null, just the
 * city when the province is null, and null without a city. Nothing is trimmed, so blank parts pass
 * through.
 */
fun OrganizerEvent.toDomain(daysOverride: List<EventDay> = days ?: emptyList()): Event = Event(
    id = id ?: "", slug = slug ?: "", name = name ?: "",
    eventType = eventType, description = description,
    startDate = startDate, endDate = endDate,
    venueName = venue?.name,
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
    travelTimeMinutes = venue?.estimatedTravelTime?.toInt(),
    days = daysOverride.map { it.toScheduleDay() },
)

/**
 * Event fields stay null because the DTO has none. Missing required strings become "".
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

private fun EventDay.toScheduleDay(): com.elvito.domain.model.EventScheduleDay = EventScheduleDay(
    id = id ?: "", dayNumber = dayNumber, date = date,
    dayName = dayName, description = description,
    activities = activities ?: emptyList(),
)
