/*
 * Holds the state of the organizer event form. When the saved-state handle carries a non-blank
 * "eventId", it loads that event once at construction and fills the form for editing; otherwise
 * the form keeps its defaults and stays in create mode. The state is kept in one mutable flow and
 * exposed read-only as uiState. The flow and organizerRepository are internal so that
 * SaveEventCoroutine in this package can write to the same state and call the same API.
 */
package app.ui.organizer

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.OrganizerApiClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrganizerEventViewModel @Inject constructor(
    internal val organizerRepository: OrganizerApiClient,
    val application: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Single source of form state, shared with SaveEventCoroutine, which sets isSaving,
     * saveSuccess and error on it.
     */
    internal val uiStateFlow = MutableStateFlow(OrganizerEventFormUiState())
    val uiState: StateFlow<OrganizerEventFormUiState> = uiStateFlow.asStateFlow()

    init {
        // A missing, empty or whitespace-only id skips loading entirely, so isEditMode stays at
        // its default and no request is made.
        val eventId = savedStateHandle.get<String>("eventId")
        if (!eventId.isNullOrBlank()) {
            viewModelScope.launch {
                // Any earlier error is cleared before the fetch, so a stale message is not shown
                // while the new load runs.
                uiStateFlow.update { it.copy(isLoading = true, error = null) }
                val result = organizerRepository.getEventDetails(eventId)
                result.fold(
                    onSuccess = { details ->
                        val event = details.event
                        val venue = event.venue
                        uiStateFlow.update {
                            // Every nullable server field is mapped to a non-null string so the
                            // text fields always have a value; a missing eventType falls back to
                            // "open", the first entry of eventTypes. Dates keep only their first
                            // ten characters, which drops any time part after the date.
                            it.copy(
                                isLoading = false,
                                isEditMode = true,
                                eventId = event.id,
                                name = event.name,
                                eventType = event.eventType ?: "open",
                                description = event.description ?: "",
                                venueName = venue?.name ?: "",
                                city = venue?.city ?: "",
                                province = venue?.province ?: "",
                                country = venue?.country ?: "",
                                startDate = event.startDate?.take(10) ?: "",
                                endDate = event.endDate?.take(10) ?: "",
                                registrationDeadline = event.registrationDeadline?.take(10) ?: "",
                                maxParticipants = event.maxParticipants?.toString() ?: "",
                                contactEmail = event.contactInfo?.email ?: "",
                                contactPhone = event.contactInfo?.phone ?: "",
                                accessibilityNotes = venue?.accessibilityNotes ?: "",
                                seatingLayout = venue?.seatingLayout ?: "",
                                wheelchairRoutes = venue?.wheelchairRoutes ?: "",
                                parkingInfo = venue?.parkingInfo ?: "",
                                transitInfo = venue?.transitInfo ?: "",
                                nearbyHotels = venue?.nearbyHotels ?: "",
                                estimatedTravelTime = venue?.estimatedTravelTime?.let {
                                    // Whole numbers are shown without a decimal part: 45.0 becomes
                                    // "45", while 45.5 stays "45.5".
                                    if (it == it.toLong().toDouble()) it.toLong().toString() else it.toString()
                                } ?: "",
                                existingPhotoUrls = venue?.photos ?: emptyList()
                            )
                        }
                    },
                    onFailure = { error ->
                        uiStateFlow.update {
                            // Only the loading flag and the message change, so the form keeps its
                            // defaults; the error is null if the exception has no message.
                            it.copy(isLoading = false, error = error.message)
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Choices offered for eventType; the load fallback and the create default both depend on
         * "open" being a valid value.
         */
        val eventTypes = listOf("open", "provincials", "nationals", "invitational")
        val provinceCodes = listOf(
            "AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT"
        )
    }
}
