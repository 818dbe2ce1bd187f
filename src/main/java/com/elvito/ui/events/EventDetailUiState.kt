/*
 * Holds the event detail screen's loading flag, optional error message and optional event.
 */
package com.elvito.ui.events

import com.elvito.domain.model.Event

data class EventDetailUiState(val isLoading: Boolean, val error: String?, val event: Event?) {
}
