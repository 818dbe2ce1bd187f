/*
 * Holds the immutable state of an organizer's event form, pairing loading, saving, success and
 * error flags with every editable field kept as raw text.
 */
package com.elvito.ui.organizer

import android.net.Uri

/**
 * As a data class, each change is a copy with new values; newly picked photos are device Uris kept
 * apart from existing photo URLs, and dates and maxParticipants stay unparsed Strings.
 */
data class OrganizerEventFormUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val error: String? = null,
    val saveSuccess: Boolean = false,
    val isEditMode: Boolean = false,
    val eventId: String? = null,
    // Event Details
    val name: String = "",
    val eventType: String = "open",
    val description: String = "",
    // Location
    val venueName: String = "",
    val city: String = "",
    val province: String = "",
    val country: String = "",
    // Dates
    val startDate: String = "",
    val endDate: String = "",
    val registrationDeadline: String = "",
    val maxParticipants: String = "",
    // Contact
    val contactEmail: String = "",
    val contactPhone: String = "",
    // Accessibility
    val accessibilityNotes: String = "",
    val seatingLayout: String = "",
    val wheelchairRoutes: String = "",
    val parkingInfo: String = "",
    val transitInfo: String = "",
    val nearbyHotels: String = "",
    val estimatedTravelTime: String = "",
    // Photos
    val selectedPhotoUris: List<Uri> = emptyList(),
    val existingPhotoUrls: List<String> = emptyList()
)
