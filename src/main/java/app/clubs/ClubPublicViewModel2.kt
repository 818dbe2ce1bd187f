/*
 * Loads one club's public page when the view model is created and exposes the result as a
 * read-only state stream. The init coroutine fetches the club, then its membership, then its
 * events, and writes one final state. Only a failed club fetch produces an error; membership and
 * event failures fall back to null and an empty list.
 */
package app.clubs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth2.EventsRepository
import app.remote.api.ClubApi
import com.elvito.R
import com.elvito.data.remote.dto.MembershipResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClubPublicViewModel2(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubApi,
    private val eventRepository: EventsRepository,
    private val tokenDataStore: TokenDataStore
) : AndroidViewModel(application) {
    /**
     * Read at construction, so a missing "slug" entry throws IllegalStateException, and every
     * fetch below is keyed by this value.
     */
    private val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _uiState =
        MutableStateFlow(
            ClubPublicUiState(
                club = null,
                membership = null,
                upcomingEvents = emptyList(),
                isAuthenticated = false,
                isLoading = true,
                error = null,
            ),
        )
    val uiStateFlow: StateFlow<ClubPublicUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Signed-in status is inferred only from whether a "user_id" entry exists in the
            // stored preferences.
            val isAuth = tokenDataStore.sharedPreferences.getString("user_id", null) != null
            _uiState.update { it.copy(isAuthenticated = isAuth, isLoading = true, error = null) }
            try {
                val clubResponse = clubsApi.getClub(slug)
                val club = clubResponse.body()?.data
                // A non-2xx response or a body without data stops here, before membership and
                // events are requested, leaving club null.
                if (!clubResponse.isSuccessful || club == null) {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = getApplication<Application>().getString(R.string.error_generic),
                        )
                    }
                    return@launch
                }
                var membership: MembershipResult? = null
                try {
                    val memResponse = clubsApi.getMembership(slug)
                    // An unsuccessful response leaves membership null, the same as a thrown
                    // exception.
                    membership = if (memResponse.isSuccessful) memResponse.body()?.data else null
                } catch (_: Exception) {
                    // Ignore membership fetch failures.
                }
                var events = emptyList<EventSummary>()
                try {
                    val eventsResult = eventRepository.fetchClubEvents(slug)
                    // A failed Result is treated like an exception: events stay empty and loading
                    // still completes.
                    if (eventsResult.isSuccess) {
                        events = eventsResult.getOrNull().orEmpty()
                    }
                } catch (_: Exception) {
                    // Ignore event fetch failures.
                }
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        club = club,
                        membership = membership,
                        upcomingEvents = events,
                    )
                }
            } catch (e: Exception) {
                // Reached when the club fetch throws; the exception message is shown, or the fixed
                // fallback text when the message is null.
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred") }
            }
        }
    }
}
