/*
 * Holds the dashboard state for one club, identified by the slug in the saved navigation state,
 * and starts a load on creation. mutableState is public so that member actions can update it.
 */
package app.clubdashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.api.ClubApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MembershipViewModel(
    savedStateHandle: SavedStateHandle,
    val clubsApi: ClubApi,
) : ViewModel() {

    /**
     * Construction fails with IllegalStateException when no slug was saved.
     */
    val slug: String = savedStateHandle.get<String>("slug")
        ?: error("Required value was null.")

    val mutableState = MutableStateFlow(ClubDashboardUiState(null, true, null, null, null))
    val state: StateFlow<ClubDashboardUiState> = mutableState.asStateFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch(block = LoadDashboardCoroutine(this))
    }

}
