/*
 * Holds the form state for creating a club and sends it to the clubs API. Each change handler
 * copies one field into an immutable state object held in a flow, which the UI reads through the
 * read-only uiState. submit checks the name and launches a coroutine. The coroutine maps the form
 * into a CreateClubRequest and stores either the created club's slug or an error message in the
 * same state.
 */
package com.elvito.ui.clubs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.dto.CreateClubRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CreateClubViewModel @Inject constructor(
    private val clubsApi: ClubsApi,
) : ViewModel() {

    /**
     * Only this class writes the state; outside code sees it through uiState.
     */
    private val _uiState = MutableStateFlow(CreateClubUiState())
    val uiState: StateFlow<CreateClubUiState> = _uiState.asStateFlow()

    /**
     * update applies each copy against the latest value, so an edit is never based on a stale
     * snapshot.
     */
    fun onNameChanged(value: String) = _uiState.update { it.copy(name = value) }
    fun onWebsiteChanged(value: String) = _uiState.update { it.copy(website = value) }
    fun onSessionTypeChanged(value: String) = _uiState.update { it.copy(sessionType = value) }
    fun onHoursOfOperationChanged(value: String) = _uiState.update { it.copy(hoursOfOperation = value) }
    fun onCostChanged(value: String) = _uiState.update { it.copy(cost = value) }
    /**
     * A rating of 0 or below counts as unset and is sent as null by submit.
     */
    fun onAccessibilityRatingChanged(value: Int) = _uiState.update { it.copy(accessibilityRating = value) }
    fun onStreetAddressChanged(value: String) = _uiState.update { it.copy(streetAddress = value) }
    fun onCityChanged(value: String) = _uiState.update { it.copy(city = value) }
    fun onCountryChanged(value: String) = _uiState.update { it.copy(country = value) }
    fun onProvinceChanged(value: String) = _uiState.update { it.copy(province = value) }
    fun onPostalCodeChanged(value: String) = _uiState.update { it.copy(postalCode = value) }
    fun onContactEmailChanged(value: String) = _uiState.update { it.copy(contactEmail = value) }
    fun onContactPhoneChanged(value: String) = _uiState.update { it.copy(contactPhone = value) }
    /**
     * These flags are only ever sent as true or null, so an unchecked box omits the field rather
     * than sending false.
     */
    fun onAdaptiveEquipmentChanged(value: Boolean) = _uiState.update { it.copy(adaptiveEquipment = value) }
    fun onCoachPresentChanged(value: Boolean) = _uiState.update { it.copy(coachPresent = value) }
    fun onBeginnerFriendlyChanged(value: Boolean) = _uiState.update { it.copy(beginnerFriendly = value) }
    fun onCompetitivePathwayChanged(value: Boolean) = _uiState.update { it.copy(competitivePathway = value) }

    fun submit() {
        // The request is built from this snapshot, so edits made after submit is called are not
        // included.
        val state = _uiState.value
        // Returns early while an earlier request is still marked as in progress.
        if (state.isSubmitting) return
        // A name of only spaces, such as "   ", counts as blank: the error is set and nothing is
        // sent.
        if (state.name.isBlank()) {
            _uiState.update { it.copy(error = "Club name is required.") }
            return
        }
        viewModelScope.launch {
            // Clears any earlier error, including a blank-name message, before the request starts.
            _uiState.update { it.copy(isSubmitting = true, error = null) }
            try {
                // Blank optional fields and unset flags are sent as null.
                val request = CreateClubRequest(
                    name = state.name.trim(),
                    website = state.website.ifBlank { null },
                    sessionType = state.sessionType.ifBlank { null },
                    hoursOfOperation = state.hoursOfOperation.ifBlank { null },
                    cost = state.cost.ifBlank { null },
                    accessibilityRating = if (state.accessibilityRating > 0) state.accessibilityRating else null,
                    adaptiveEquipmentAvailable = if (state.adaptiveEquipment) true else null,
                    coachPresent = if (state.coachPresent) true else null,
                    beginnerFriendly = if (state.beginnerFriendly) true else null,
                    competitivePathway = if (state.competitivePathway) true else null,
                    addressLine1 = state.streetAddress.ifBlank { null },
                    addressCity = state.city.ifBlank { null },
                    addressProvince = state.province.ifBlank { null },
                    addressPostalCode = state.postalCode.ifBlank { null },
                    addressCountry = state.country.ifBlank { null },
                    contactEmail = state.contactEmail.ifBlank { null },
                    contactPhone = state.contactPhone.ifBlank { null },
                )
                val resp = clubsApi.createClub(request)
                // The body can be null, for example on a non-2xx response, so data is read through
                // a safe call.
                val result = resp.body()?.data
                // Both conditions must hold, so a 2xx response without data still shows the
                // generic failure message.
                if (resp.isSuccessful && result != null) {
                    _uiState.update { it.copy(isSubmitting = false, createdSlug = result.slug) }
                } else {
                    _uiState.update { it.copy(isSubmitting = false, error = "Failed to create club. Please try again.") }
                }
            } catch (e: Exception) {
                // Network and parsing failures end up here; a null exception message falls back to
                // the generic text.
                _uiState.update { it.copy(isSubmitting = false, error = e.message ?: "An unexpected error occurred") }
            }
        }
    }
}
