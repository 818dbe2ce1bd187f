/*
 * Drives the club profile screen for one club, identified by a slug from the navigation arguments.
 * Construction starts a profile fetch whose result fills the state, and leaveClub reports its
 * outcome through isLeaving, leaveSuccess and actionError. Every change goes through the public
 * mutableState, which saveProfileAction in this package also writes, while the screen observes the
 * read-only uiState. Requests run in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package app.clubprofile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.remote.api.ClubApi
import com.elvito.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClubProfileViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val clubsApi: ClubApi
) : AndroidViewModel(application) {

    /**
     * Required argument; checkNotNull throws IllegalStateException during construction if it is
     * absent, before any request is made.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    /**
     * Starts with isLoading true because init begins loading at once, and with visible true,
     * matching the default used when the server omits it.
     */
    val mutableState = MutableStateFlow(
        ClubProfileUiState(
            userName = "",
            userEmail = "",
            memberRole = "",
            memberJoinedAt = null,
            clubName = "",
            classification = "",
            bio = "",
            emergencyContactName = "",
            emergencyContactPhone = "",
            medicalNotes = "",
            visible = true,
            isLoading = true,
            error = null,
            isSaving = false,
            actionError = null,
            saveSuccess = false,
            showLeaveDialog = false,
            isLeaving = false,
            leaveSuccess = false
        )
    )
    val uiState: StateFlow<ClubProfileUiState> = mutableState.asStateFlow()

    init {
        loadProfile()
    }

    // Hides the leave-club confirmation dialog.
    fun dismissLeaveDialog() {
        mutableState.update { it.copy(showLeaveDialog = false) }
    }

    fun leaveClub() {
        viewModelScope.launch {
            // Closes the dialog and clears any earlier action error before the request, so a stale
            // message is not shown during a retry.
            mutableState.update { it.copy(isLeaving = true, showLeaveDialog = false, actionError = null) }
            try {
                val response = clubsApi.leaveClub(slug)
                if (response.isSuccessful) {
                    mutableState.update { it.copy(isLeaving = false, leaveSuccess = true) }
                } else {
                    // Server errors look like {"error": {"message": "..."}}
                    val errorMsg = response.errorBody()?.string()?.let {
                        // Any parse failure yields null, so the fallback text below is used when
                        // the body is missing, is not JSON, or has no error object.
                        try { org.json.JSONObject(it).optJSONObject("error")?.optString("message", "") } catch (_: Exception) { null }
                    } ?: "Failed to leave club"
                    mutableState.update { it.copy(isLeaving = false, actionError = errorMsg) }
                }
            } catch (e: Exception) {
                mutableState.update { it.copy(isLeaving = false, actionError = e.message ?: "Failed to leave club") }
            }
        }
    }

    fun loadProfile() {
        viewModelScope.launch {
            // Resetting error here lets a later call act as a retry that clears the previous
            // failure.
            mutableState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = clubsApi.getMemberProfile(slug)
                val body = response.body()
                // A successful response with no data is treated the same as an HTTP failure.
                if (response.isSuccessful && body?.data != null) {
                    val d = body.data
                    val userName = d.user?.name ?: ""
                    val userEmail = d.user?.email ?: ""
                    val memberRole = d.membership?.role ?: ""
                    val joinedAt = d.membership?.joinedAt
                    val classification = d.profile?.classification ?: ""
                    val bio = d.profile?.bio ?: ""
                    val emergencyName = d.profile?.emergencyContactName ?: ""
                    val emergencyPhone = d.profile?.emergencyContactPhone ?: ""
                    val medicalNotes = d.profile?.medicalNotes ?: ""
                    val visible = d.profile?.visible ?: true
                    // Copying onto the current state keeps flags such as saveSuccess and
                    // actionError, but replaces any edited profile fields with the server values.
                    mutableState.update {
                        it.copy(
                            userName = userName,
                            userEmail = userEmail,
                            memberRole = memberRole,
                            memberJoinedAt = joinedAt,
                            classification = classification,
                            bio = bio,
                            emergencyContactName = emergencyName,
                            emergencyContactPhone = emergencyPhone,
                            medicalNotes = medicalNotes,
                            visible = visible,
                            isLoading = false
                        )
                    }
                } else {
                    // This message comes from string resources through the Application context,
                    // unlike the literal fallback used for exceptions.
                    mutableState.update { it.copy(isLoading = false, error = getApplication<Application>().getString(R.string.error_unknown)) }
                }
            } catch (e: Exception) {
                mutableState.update { it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred") }
            }
        }
    }

}
