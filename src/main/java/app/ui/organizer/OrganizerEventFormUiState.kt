/*
 * Holds the whole organizer event form as one immutable value. Every input, including dates and
 * the participant count, is kept as a String, so text fields bind to it directly.
 */
package app.ui.organizer

/**
 * The defaults describe a blank create form: not in edit mode, no eventId, eventType "open", and
 * empty photo lists. Loading, saving, error and success status sit beside the field values in the
 * same value.
 */
data class OrganizerEventFormUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val error: String? = null,
    val saveSuccess: Boolean = false,
    val isEditMode: Boolean = false,
    val eventId: String? = null,
    val name: String = "",
    val eventType: String = "open",
    val description: String = "",
    val venueName: String = "",
    val city: String = "",
    val province: String = "",
    val country: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val registrationDeadline: String = "",
    val maxParticipants: String = "",
    val contactEmail: String = "",
    val contactPhone: String = "",
    val accessibilityNotes: String = "",
    val seatingLayout: String = "",
    val wheelchairRoutes: String = "",
    val parkingInfo: String = "",
    val transitInfo: String = "",
    val nearbyHotels: String = "",
    val estimatedTravelTime: String = "",
    val selectedPhotoUris: List<String> = emptyList(),
    val existingPhotoUrls: List<String> = emptyList(),
) {
}
