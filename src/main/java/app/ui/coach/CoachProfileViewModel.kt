package app.ui.coach

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.CoachRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Coach Profile screen.
 *
 * On initialization:
 * - Calls [CoachRepository.getProfile] to check for an existing profile.
 * - If found, sets [CoachProfileUiState.isEditMode] = true and populates the form fields.
 * - If not found, sets [CoachProfileUiState.isEditMode] = false (creation mode).
 *
 * [saveProfileCoroutine] dispatches to [CoachRepository.createProfile] or
 * [CoachRepository.updateProfile] depending on the current mode.
 */
class CoachProfileViewModel(
        application: Application,
        val coachRepository: CoachRepository,
) : AndroidViewModel(application) {

    /**
     * Exposed so the top-level save and snackbar functions can update it. The initial values are
     * the creation-mode defaults, and loading starts true so nothing shows as editable before the
     * fetch finishes.
     */
    val _uiState =
            MutableStateFlow(
                    CoachProfileUiState(
                            isLoading = true,
                            isSaving = false,
                            error = null,
                            saveSuccess = false,
                            isEditMode = false,
                            role = "head_coach",
                            certification = "",
                            city = "",
                            province = "",
                            travelRadius = "50",
                            availableForEvents = false,
                            availableForClubs = false,
                            specializations = "",
                            experience = "beginner",
                            bio = "",
                            phone = "",
                            visible = true,
                    )
            )

    /** Read-only view of [_uiState] for the UI layer. */
    val uiState: StateFlow<CoachProfileUiState> = _uiState.asStateFlow()

    /**
     * Runs once per ViewModel instance. The ViewModel outlives configuration changes, so rotation
     * does not refetch the profile.
     */
    init {
        loadProfile()
    }

    // ── Init ──────────────────────────────────────────────────────────────────

    /**
     * Fetches the coach's own profile immediately on ViewModel creation.
     * If there is no profile yet, treats the screen as creation mode.
     * Any error is surfaced via [CoachProfileUiState.error].
     */
    private fun loadProfile() {
        viewModelScope.launch {
            // Clears any error from an earlier attempt. On the first run, loading is already true.
            _uiState.update { it.copy(isLoading = true, error = null) }
            // A null success value means no profile exists yet. That is creation mode, not an
            // error.
            coachRepository.getProfile()
                    .onSuccess { profile ->
                        if (profile != null) {
                            // Existing profile found — populate form fields for editing.
                            _uiState.update {
                                // Null fields fall back to the same defaults as the initial state.
                                // Specializations are joined with ", " because save splits them on
                                // commas again, e.g. ["Ramp", "Tactics"] becomes "Ramp, Tactics".
                                it.copy(
                                        isLoading = false,
                                        isEditMode = true,
                                        role = profile.role ?: "head_coach",
                                        certification = profile.certification ?: "",
                                        city = profile.city ?: "",
                                        province = profile.province ?: "",
                                        travelRadius = (profile.travelRadius ?: 50).toString(),
                                        availableForEvents = profile.availableForEvents ?: false,
                                        availableForClubs = profile.availableForClubs ?: false,
                                        specializations =
                                                profile.specializations?.joinToString(", ") ?: "",
                                        experience = profile.experience ?: "beginner",
                                        bio = profile.bio ?: "",
                                        phone = profile.phone ?: "",
                                        visible = profile.visible ?: true,
                                )
                            }
                        } else {
                            // No profile exists yet.
                            _uiState.update { it.copy(isLoading = false, isEditMode = false) }
                        }
                    }
                    .onFailure { e ->
                        _uiState.update { it.copy(isLoading = false, error = e.message) }
                    }
        }
    }

    /**
     * Option values offered by the form. The default role and experience in the initial state are
     * members of these lists.
     */
    companion object {
        /** Roles available for selection in the profile form. */
        val ROLES = listOf("head_coach", "assistant_coach", "volunteer_coach", "trainer")

        /** Certifications available for selection. */
        val CERTIFICATIONS =
                listOf(
                        "NCCP Community Sport",
                        "NCCP Competition",
                        "NCCP Instruction",
                        "Provincial",
                        "Other",
                )

        /** Experience levels available for selection. */
        val EXPERIENCE_LEVELS = listOf("beginner", "intermediate", "advanced", "expert")

        /** Canadian provinces available for selection. */
        val PROVINCES =
                listOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }
}
