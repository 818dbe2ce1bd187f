package app.ui.coach

import com.elvito.data.remote.dto.CoachProfile

/**
 * Blank filter strings mean no filter. contactingCoachId is non-null only while a contact request
 * is in flight.
 */
data class CoachDirectoryUiState(
    val isLoading: Boolean,
    val error: String?,
    val coaches: List<CoachProfile>,
    val provinceFilter: String,
    val roleFilter: String,
    val contactingCoachId: String?,
    val contactSuccess: Boolean
)
