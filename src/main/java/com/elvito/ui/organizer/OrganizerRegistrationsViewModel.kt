/*
 * Keeps one event's registrations, for the organizer, as a single immutable UI state in a
 * StateFlow, and every action replaces that state with a copy. The event id comes from the saved
 * navigation arguments. A successful status change clears the in-progress marker, then triggers a
 * fresh load. CSV export reads whatever registrations the state currently holds.
 */
package com.elvito.ui.organizer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.OrganizerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrganizerRegistrationsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val organizerRepository: OrganizerRepository
) : ViewModel() {

    /**
     * A missing "eventId" argument becomes an empty string, so init reports an error and never
     * calls the repository.
     */
    private val eventId: String = savedStateHandle["eventId"] ?: ""

    private val _uiState = MutableStateFlow(OrganizerRegistrationsUiState(eventId = eventId))
    val uiState: StateFlow<OrganizerRegistrationsUiState> = _uiState.asStateFlow()

    init {
        // isNotBlank also rejects an id made only of whitespace.
        if (eventId.isNotBlank()) {
            loadRegistrations()
        } else {
            _uiState.update { it.copy(isLoading = false, error = "Invalid event") }
        }
    }

    fun loadRegistrations() {
        viewModelScope.launch {
            // Clears any earlier error before each load; on failure, the registrations from the
            // last successful load stay in state because only isLoading and error are copied.
            _uiState.update { it.copy(isLoading = true, error = null) }
            organizerRepository.getRegistrations(eventId)
                .onSuccess { registrations ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            registrations = registrations
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = error.message
                        )
                    }
                }
        }
    }

    fun toggleExpanded(registrationId: String) {
        _uiState.update {
            // Toggling the already expanded id collapses it, and any other id replaces it, so at
            // most one row is expanded: with "a" expanded, toggling "a" gives null and toggling
            // "b" gives "b".
            it.copy(
                expandedRegistrationId = if (it.expandedRegistrationId == registrationId) null else registrationId
            )
        }
    }

    fun updateStatus(registrationId: String, newStatus: String) {
        viewModelScope.launch {
            // Only one id fits here, so a second update started before the first finishes replaces
            // it.
            _uiState.update { it.copy(updatingStatusId = registrationId) }
            organizerRepository.updateRegistrationStatus(eventId, registrationId, newStatus)
                .onSuccess {
                    _uiState.update {
                        it.copy(
                            updatingStatusId = null,
                            successMessage = "Status updated to ${newStatus.replaceFirstChar { c -> c.uppercase() }}"
                        )
                    }
                    // Reloads so the list reflects the stored status rather than patching it
                    // locally.
                    loadRegistrations()
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            updatingStatusId = null,
                            error = error.message
                        )
                    }
                }
        }
    }

    fun generateCsv(): String {
        val registrations = _uiState.value.registrations
        val header = listOf("First Name", "Last Name", "Email", "Phone", "Classification", "Club", "Status", "Registered Date")
        val rows = registrations.map { r ->
            listOf(
                r.firstName,
                r.lastName,
                r.email,
                r.phone ?: "",
                r.classification ?: "",
                r.clubName ?: "",
                r.status,
                r.registeredAt.take(10)
            )
        }
        // The header always comes first, so an empty list exports just that one line, and null
        // optional fields become empty quoted cells.
        return (listOf(header) + rows).joinToString("\n") { row ->
            // Every cell is quoted, with embedded quotes doubled
            row.joinToString(",") { cell -> "\"${cell.replace("\"", "\"\"")}\"" }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    fun clearSuccessMessage() {
        _uiState.update { it.copy(successMessage = null) }
    }

    companion object {
        /**
         * Lowercase values, as passed to updateStatus.
         */
        val STATUS_OPTIONS = listOf("confirmed", "waitlist", "cancelled")
    }
}
