/*
 * Holds the player profile form state in a mutable flow that the loader and saver functions update
 * directly, and exposes it read-only through uiState. Creating the view model starts a profile
 * load in viewModelScope, so the state begins with isLoading true and default form values until
 * the load finishes.
 */
package app.ui.player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.PlayerRemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlayerProfileViewModel(
    application: Application,
    val playerRepository: PlayerRemoteRepository
) : AndroidViewModel(application) {
    val mutableUiState = MutableStateFlow(
        PlayerProfileUiState(
            isLoading = true,
            isSaving = false,
            error = null,
            saveSuccess = false,
            isEditMode = false,
            classification = "",
            city = "",
            province = "",
            travelRadius = "50",
            experienceLevel = "beginner",
            bio = "",
            seekingPracticePartner = false,
            visible = true
        )
    )
    val uiState: StateFlow<PlayerProfileUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            PlayerProfileLoader(this@PlayerProfileViewModel)
        }
    }

    /**
     * Fixed choices for the classification, experience level and province fields; the default
     * level "beginner" is one of these entries.
     */
    companion object {
        val classificationOptions = listOf("BC1", "BC2", "BC3", "BC4", "Open")
        val experienceLevelOptions = listOf("beginner", "intermediate", "advanced", "competitive")
        val provinceOptions = listOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }
}
