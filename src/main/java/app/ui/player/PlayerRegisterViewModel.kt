/*
 * Holds the registration screen state in a mutable state flow and exposes a read-only view of it.
 * The flow starts with empty fields, a 50 km radius and the beginner level. The submit extension
 * writes to the same flow. The companion lists the choices that the form offers.
 */
package app.ui.player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.auth2.PlayerRemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PlayerRegisterViewModel(
    application: Application,
    internal val playerRepository: PlayerRemoteRepository,
) : AndroidViewModel(application) {

    /**
     * Internal rather than private so that the submit extension in this module can update it.
     */
    internal val _uiState = MutableStateFlow(
        PlayerRegisterUiState(
            isSaving = false,
            error = null,
            registerSuccess = false,
            classification = "",
            city = "",
            province = "",
            country = "",
            travelRadius = "50",
            seekingPracticePartner = true,
            experienceLevel = "beginner",
            preferredPracticeTime = "",
            equipmentNeeds = "",
            bio = "",
        )
    )

    val uiState: StateFlow<PlayerRegisterUiState> = _uiState.asStateFlow()

    companion object {
        val classifications = listOf("BC1", "BC2", "BC3", "BC4", "BC5", "BC6", "BC7", "BC8")
        val experienceLevels = listOf("beginner", "intermediate", "advanced", "competitive")
        // Each pair holds a stored value and its label. The empty value means any time and is sent
        // as null on submit.
        val practiceTimes = listOf(
            Pair("", "Any time"),
            Pair("weekday_morning", "Weekday mornings"),
            Pair("weekday_afternoon", "Weekday afternoons"),
            Pair("weekday_evening", "Weekday evenings"),
            Pair("weekend_morning", "Weekend mornings"),
            Pair("weekend_afternoon", "Weekend afternoons"),
        )
        val provinces = listOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }
}
