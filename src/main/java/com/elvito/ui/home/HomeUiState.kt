package app.home

import com.elvito.domain.model.Club

/**
 * errorMessage is non-null only after a failed load; a new load clears it.
 */
data class HomeUiState(
    val managedClubs: List<Club>,
    val memberClubs: List<Club>,
    val pendingClubs: List<Club>,
    val localClubs: List<Club>,
    val localProvince: String?,
    val hasPlayerProfile: Boolean,
    val hasCoachProfile: Boolean,
    val hasOrganizerProfile: Boolean,
    val isLoading: Boolean,
    val errorMessage: String?,
)
