/*
 * Holds an immutable snapshot of a club-creation form: the text and flag fields the user edits,
 * plus whether submission is in progress, the slug of a created club, and an error message.
 */
package app.clubs

data class CreateClubUiState(
    val name: String,
    val website: String,
    val sessionType: String,
    val hoursOfOperation: String,
    val cost: String,
    val accessibilityRating: Int,
    val streetAddress: String,
    val city: String,
    val country: String,
    val province: String,
    val postalCode: String,
    val contactEmail: String,
    val contactPhone: String,
    val adaptiveEquipment: Boolean,
    val coachPresent: Boolean,
    val beginnerFriendly: Boolean,
    val competitivePathway: Boolean,
    val isSubmitting: Boolean,
    val createdSlug: String?,
    val error: String?,
)
