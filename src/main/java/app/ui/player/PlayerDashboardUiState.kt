package app.ui.player

import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.PlayerProfile
import com.elvito.domain.model.PracticeRequest

/**
 * actionInProgress holds the id of the request whose action is running, or null when none is.
 */
data class PlayerDashboardUiState(
  val isLoading: Boolean,
  val error: String?,
  val profile: PlayerProfile?,
  val sentRequests: List<PracticeRequest>,
  val receivedRequests: List<PracticeRequest>,
  val registrations: List<EventRegistration>,
  val actionInProgress: String?
)
