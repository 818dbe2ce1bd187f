/*
 * Loads one club's public page for the slug held in saved state and publishes each stage as a
 * ClubPublicUiState through a StateFlow. Loading starts at construction and again on retry. Each
 * run first sets loading and the login flag, then fetches the club, then membership and events. An
 * error is shown only when the club request fails or throws; membership and event failures just
 * leave those fields empty.
 */
package com.elvito.ui.clubs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.dto.MembershipResult
import com.elvito.data.repository.EventRepository
import com.elvito.domain.model.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ClubPublicViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi,
    private val eventRepository: EventRepository,
    private val tokenDataStore: TokenDataStore,
) : ViewModel() {

    /**
     * Throws IllegalStateException at construction if the navigation arguments carry no slug.
     */
    private val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _uiState = MutableStateFlow(ClubPublicUiState())
    val uiState: StateFlow<ClubPublicUiState> = _uiState.asStateFlow()

    init { loadClub() }

    fun retry() = loadClub()

    private fun loadClub() {
        viewModelScope.launch {
            // The login flag is recomputed on every run from whether a stored user id exists.
            _uiState.update { it.copy(isLoading = true, error = null, isAuthenticated = tokenDataStore.getUserId() != null) }
            try {
                // Load club data
                val clubResponse = clubsApi.getClub(slug)
                // A non-2xx reply or an empty body stops here, so membership and events are not
                // requested and any club from an earlier run stays in state.
                if (!clubResponse.isSuccessful || clubResponse.body()?.data == null) {
                    _uiState.update { it.copy(isLoading = false, error = "Failed to load club") }
                    return@launch
                }
                // The check above returned unless both body and data were non-null.
                val club = clubResponse.body()!!.data!!

                // Try to get membership status; failures leave it unset
                var membership: MembershipResult? = null
                try {
                    val membershipResponse = clubsApi.getMembership(slug)
                    if (membershipResponse.isSuccessful) {
                        membership = membershipResponse.body()?.data
                    }
                } catch (_: Exception) {
                    // Membership is optional for the public club page
                }

                // Load upcoming events
                var upcomingEvents: List<Event> = emptyList()
                try {
                    val events = eventRepository.getClubEvents(slug)
                    // Only a success result replaces the empty list; the second element of the
                    // pair is ignored.
                    events.onSuccess { (evts, _) -> upcomingEvents = evts }
                    // If this fails, we just show no events — not a blocking error
                } catch (_: Exception) {}

                // Error stays null from the reset above, so a retry that succeeds clears an
                // earlier message.
                _uiState.update { it.copy(
                    club        = club,
                    membership  = membership,
                    upcomingEvents = upcomingEvents,
                    isLoading   = false,
                ) }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred") }
            }
        }
    }
}
