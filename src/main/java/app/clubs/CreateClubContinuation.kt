/*
 * Builds a club-creation request from the form, posts it and records the new club's slug on
 * success. Blank text fields and unset choices are sent as null rather than empty values. Failed
 * responses show a localised generic message, while exceptions show their own message.
 */
package app.clubs

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.elvito.R
import com.elvito.data.remote.dto.CreateClubRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ClubCreateViewModel.createClubContinuation(state: ClubCreateUiState) {
    viewModelScope.launch {
        _uiState.update { it.copy(isSubmitting = true, error = null) }
        try {
            // Name is trimmed but always sent, even when blank. A rating of 0 becomes null, and
            // each yes/no flag is kept only when true, so coachPresent set to false is sent as
            // null, the same as unanswered.
            val request = CreateClubRequest(
                name = state.name.trim(),
                website = state.website.ifBlank { null },
                sessionType = state.sessionType.ifBlank { null },
                hoursOfOperation = state.hoursOfOperation.ifBlank { null },
                cost = state.cost.ifBlank { null },
                accessibilityRating = state.accessibilityRating.takeIf { it > 0 },
                adaptiveEquipment = state.adaptiveEquipment.takeIf { it == true },
                coachPresent = state.coachPresent.takeIf { it == true },
                beginnerFriendly = state.beginnerFriendly.takeIf { it == true },
                competitivePathway = state.competitivePathway.takeIf { it == true },
                streetAddress = state.streetAddress.ifBlank { null },
                city = state.city.ifBlank { null },
                province = state.province.ifBlank { null },
                postalCode = state.postalCode.ifBlank { null },
                country = state.country.ifBlank { null },
                contactEmail = state.contactEmail.ifBlank { null },
                contactPhone = state.contactPhone.ifBlank { null },
            )
            val response = clubsApi.createClub(request)
            val body = response.body()
            if (response.isSuccessful && body?.data != null) {
                // createdSlug is set only here and is left unchanged on every failure path.
                _uiState.update { it.copy(isSubmitting = false, createdSlug = body.data.slug) }
            } else {
                // The server's error text is ignored here, and the message comes from the app's
                // string resources instead.
                _uiState.update {
                    it.copy(
                        isSubmitting = false,
                        error = getApplication<Application>().getString(R.string.clubs_create_error),
                    )
                }
            }
        } catch (e: Exception) {
            _uiState.update {
                it.copy(
                    isSubmitting = false,
                    error = e.message ?: "An unexpected error occurred",
                )
            }
        }
    }
}
