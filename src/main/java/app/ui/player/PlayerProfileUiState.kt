package app.ui.player

/**
 * Form fields are kept as strings; travelRadius is parsed to an Int only when saving.
 */
data class PlayerProfileUiState(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val error: String?,
    val saveSuccess: Boolean,
    val isEditMode: Boolean,
    val classification: String,
    val city: String,
    val province: String,
    val travelRadius: String,
    val experienceLevel: String,
    val bio: String,
    val seekingPracticePartner: Boolean,
    val visible: Boolean
)
