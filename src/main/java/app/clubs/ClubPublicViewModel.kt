/*
 * Holds the join-club screen state for the club named by the required "slug" navigation argument
 * and exposes it read-only through state. On creation it first sets isLoggedIn from the stored
 * preferences, then starts loading the club details in the view model's scope.
 */
package app.clubs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.remote.api.ClubApi
import app.data.TokenDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClubPublicViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val clubsApi: ClubApi,
    val tokenDataStore: TokenDataStore,
) : AndroidViewModel(application) {
    /**
     * checkNotNull throws IllegalStateException when the slug argument is absent, so this view
     * model cannot be built without it.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    val _state = MutableStateFlow(
        JoinClubUiState(
            "", false, "", "", "", "", "member",
            "", "", "", "", "", "", "", "", "", "", "",
            false, false, null,
        )
    )
    val state: StateFlow<JoinClubUiState> = _state.asStateFlow()

    init {
        _state.update {
            // A stored user_id of any value counts as logged in; only its absence gives false.
            it.copy(isLoggedIn = tokenDataStore.prefs.value.getString("user_id", null) != null)
        }
        viewModelScope.launch(block = LoadClubDetails(this, null))
    }
}
