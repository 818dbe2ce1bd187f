/*
 * Holds the partner search screen's state: loading and error, results, two filters and ids used to
 * track requests.
 */
package app.ui.player

import com.elvito.domain.model.PlayerProfile

data class FindPartnersUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val partners: List<PlayerProfile> = emptyList(),
    val provinceFilter: String = "",
    val classificationFilter: String = "",
    val requestingUserId: String? = null,
    val requestSentToIds: Set<String> = emptySet(),
)
