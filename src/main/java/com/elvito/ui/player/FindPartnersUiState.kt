/*
 * Holds the immutable state of the partner search screen: the loading flag, the error text, the
 * results, the filter text and the progress of practice requests.
 */
package com.elvito.ui.player

import com.elvito.domain.model.PlayerProfile

data class FindPartnersUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val partners: List<PlayerProfile> = emptyList(),
    val provinceFilter: String = "",
    val classificationFilter: String = "",
    val requestingUserId: String? = null,
    val requestSentToIds: Set<String> = emptySet()
)
