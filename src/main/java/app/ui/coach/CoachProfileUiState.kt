package app.ui.coach

/**
 * Immutable snapshot of the screen; every change goes through copy on the view model's state flow.
 * Form fields hold raw text, so travel radius and specializations are converted only when saving.
 */
data class CoachProfileUiState(
        /** True while the profile is being fetched. */
        val isLoading: Boolean,
        /** True while the save/update request is in-flight. */
        val isSaving: Boolean,
        /** Non-null when an error should be shown to the user. */
        val error: String?,
        /** True after a successful save so the UI can show a brief confirmation. */
        val saveSuccess: Boolean,
        /**
         * Whether the user is editing an existing profile (true) or creating a
         * new one (false). Determined after the initial [CoachRepository.getProfile] call.
         */
        val isEditMode: Boolean,
        // ── Form fields ───────────────────────────────────────────────────────
        val role: String,
        val certification: String,
        val city: String,
        val province: String,
        /** Travel radius as a string; parsed to Int on save. */
        val travelRadius: String,
        val availableForEvents: Boolean,
        val availableForClubs: Boolean,
        /** Comma-separated specializations. */
        val specializations: String,
        val experience: String,
        val bio: String,
        val phone: String,
        val visible: Boolean,
)
