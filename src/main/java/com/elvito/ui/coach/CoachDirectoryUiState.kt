/*
 * An immutable snapshot of the coach directory screen. Every update replaces it with a copy, and
 * its defaults describe an idle, unfiltered, empty screen.
 */
package com.elvito.ui.coach

import com.elvito.domain.model.CoachProfile

data class CoachDirectoryUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val coaches: List<CoachProfile> = emptyList(),
    val provinceFilter: String = "",
    val roleFilter: String = "",
    val contactingCoachId: String? = null,
    val contactSuccess: Boolean = false
)
