/*
 * Backs a club join form. It reads the club slug from saved navigation state, fetches the club's
 * name in the background, and holds every form field in one immutable state object that the UI
 * observes through uiState. Each setter copies the state with one value changed. submit checks
 * credentials only when no user id is stored, sends one join request built from a snapshot of the
 * state, and on success may store the returned session before flagging success.
 */
package com.elvito.ui.clubs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.JoinClubRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class JoinClubViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi,
    private val tokenDataStore: TokenDataStore,
) : ViewModel() {

    /**
     * checkNotNull throws while the view model is built if the navigation arguments carry no
     * "slug", so this screen must always be opened with one.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _uiState = MutableStateFlow(JoinClubUiState())
    val uiState: StateFlow<JoinClubUiState> = _uiState.asStateFlow()

    init {
        // isLoggedIn is set only here, so the credential checks in submit follow the login state
        // at creation, even after submit saves new tokens.
        _uiState.update { it.copy(isLoggedIn = tokenDataStore.getUserId() != null) }
        viewModelScope.launch {
            try {
                val response = clubsApi.getClub(slug)
                // A failed response, missing body or missing data leaves clubName at its default,
                // and a null name becomes an empty string.
                if (response.isSuccessful) response.body()?.data?.let { club ->
                    _uiState.update { it.copy(clubName = club.name.orEmpty()) }
                }
            } catch (_: Exception) { /* best-effort club name */ }
        }
    }

    /**
     * Unlike the name, email, username and password setters, this setter and the ones after it
     * leave any shown error in place.
     */
    fun onRequestedRoleChanged(role: String) = _uiState.update { it.copy(requestedRole = role) }
    fun onNameChanged(value: String) = _uiState.update { it.copy(name = value, error = null) }
    fun onEmailChanged(value: String) = _uiState.update { it.copy(email = value, error = null) }
    fun onUsernameChanged(value: String) = _uiState.update { it.copy(username = value, error = null) }
    fun onPasswordChanged(value: String) = _uiState.update { it.copy(password = value, error = null) }
    fun onVolunteerSpecialtyChanged(value: String) = _uiState.update { it.copy(volunteerSpecialty = value) }
    fun onClassificationChanged(value: String) = _uiState.update { it.copy(classification = value) }
    fun onExperienceLevelChanged(value: String) = _uiState.update { it.copy(experienceLevel = value) }
    fun onPhoneChanged(value: String) = _uiState.update { it.copy(phone = value) }
    fun onCityChanged(value: String) = _uiState.update { it.copy(city = value) }
    fun onProvinceChanged(value: String) = _uiState.update { it.copy(province = value) }
    fun onEmergencyContactNameChanged(value: String) = _uiState.update { it.copy(emergencyContactName = value) }
    fun onEmergencyContactPhoneChanged(value: String) = _uiState.update { it.copy(emergencyContactPhone = value) }
    fun onAvailabilityChanged(value: String) = _uiState.update { it.copy(availability = value) }
    fun onHowCanYouHelpChanged(value: String) = _uiState.update { it.copy(howCanYouHelp = value) }
    fun onMessageToManagerChanged(value: String) = _uiState.update { it.copy(messageToManager = value) }

    fun submit() {
        val s = _uiState.value
        // Stops a second request from starting while one is still in flight.
        if (s.isSubmitting) return

        // Logged-in users skip these checks. Their blank credential fields are then sent as null.
        if (!s.isLoggedIn) {
            if (s.name.isBlank() || s.email.isBlank() || s.username.isBlank() || s.password.isBlank()) {
                _uiState.update { it.copy(error = "Name, email, username, and password are required") }
                return
            }
            // The length counts untrimmed characters, so "ab cd" (5 characters) is rejected, while
            // " abcd " (6 characters) passes.
            if (s.password.length < 6) {
                _uiState.update { it.copy(error = "Password must be at least 6 characters") }
                return
            }
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isSubmitting = true, error = null) }

            try {
                // The request is built from s, the snapshot taken when submit was called, so edits
                // made while it is in flight are not sent. Name, email and username are trimmed
                // before the blank check; the password is not. An empty role becomes "member".
                val request = JoinClubRequest(
                    name = s.name.trim().ifBlank { null },
                    email = s.email.trim().ifBlank { null },
                    username = s.username.trim().ifBlank { null },
                    password = s.password.ifBlank { null },
                    requestedRole = s.requestedRole.ifBlank { "member" },
                    volunteerSpecialty = s.volunteerSpecialty.ifBlank { null },
                    classification = s.classification.ifBlank { null },
                    experienceLevel = s.experienceLevel.ifBlank { null },
                    phone = s.phone.ifBlank { null },
                    city = s.city.ifBlank { null },
                    province = s.province.ifBlank { null },
                    emergencyContactName = s.emergencyContactName.ifBlank { null },
                    emergencyContactPhone = s.emergencyContactPhone.ifBlank { null },
                    availability = s.availability.ifBlank { null },
                    howCanYouHelp = s.howCanYouHelp.ifBlank { null },
                    messageToManager = s.messageToManager.ifBlank { null },
                )

                val response = clubsApi.joinClub(slug, request)

                if (response.isSuccessful && response.body()?.data != null) {
                    val result = response.body()!!.data!!
                    // Store the session returned with the membership, if it is complete
                    val access = result.accessToken
                    val refresh = result.refreshToken
                    val userId = result.user?.id
                    // A session is stored only when all three values are present, and the refresh
                    // token and user id are non-blank. The access token is checked only for null.
                    // Without a session, success is still reported.
                    if (access != null && !refresh.isNullOrBlank() && !userId.isNullOrBlank()) {
                        tokenDataStore.saveTokens(access, refresh, userId)
                    }
                    _uiState.update { it.copy(isSubmitting = false, submitSuccess = true) }
                } else {
                    // The error message from the response body wins; otherwise apiErrorMessage
                    // derives one from the response, with the given text as its fallback.
                    val errorMsg = response.body()?.error?.message
                        ?: apiErrorMessage(response, "Failed to submit application")
                    _uiState.update {
                        it.copy(isSubmitting = false, error = errorMsg)
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a network failure, ends the submitting state and shows
                // its message, or the generic text when the message is null.
                _uiState.update {
                    it.copy(
                        isSubmitting = false,
                        error = e.message ?: "An unexpected error occurred",
                    )
                }
            }
        }
    }
}
