/*
 * Click handler for a practice request that launches an accept job or a decline job for the
 * request's id in the dashboard view model's scope, so the job is cancelled when that view model
 * is cleared.
 */
package app.ui.player

import androidx.lifecycle.viewModelScope
import com.elvito.domain.model.PracticeRequest
import kotlinx.coroutines.launch

internal class RequestActionCallback(
    private val kind: Int,
    private val viewModel: PlayerDashboardViewModel,
    private val request: PracticeRequest
) : () -> Unit {
    override fun invoke() {
        // Kind 0 accepts the request. Any other value declines it.
        when (kind) {
            0 -> {
                // The id is read at click time from the request captured at construction.
                val requestId = request.id
                viewModel.viewModelScope.launch(block = AcceptRequestJob(viewModel, requestId))
            }
            else -> {
                val requestId = request.id
                viewModel.viewModelScope.launch(block = DeclineRequestJob(viewModel, requestId))
            }
        }
    }
}
