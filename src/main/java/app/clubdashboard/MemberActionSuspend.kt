/*
 * Runs one approve or reject request for a member as a coroutine block. It writes progress and
 * errors into the view model's shared state, and reloads the dashboard after a successful
 * response.
 */
package app.clubdashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class MemberActionSuspend(
    private val viewModel: MembershipViewModel,
    private val action: String,
    private val memberId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks this member busy and clears any earlier error before the network call.
        viewModel.mutableState.update { it.copy(actionInProgress = memberId, actionError = null) }
        try {
            val response = when (action) {
                "approve" -> viewModel.clubsApi.approveManager(viewModel.slug, memberId)
                "reject" -> viewModel.clubsApi.rejectManager(viewModel.slug, memberId)
                else -> throw IllegalArgumentException("Unknown action: $action")
            }
            if (response.isSuccessful) {
                viewModel.mutableState.update { it.copy(actionInProgress = null) }
                viewModel.load()
            } else {
                viewModel.mutableState.update {
                    it.copy(actionInProgress = null, actionError = "Failed to $action member")
                }
            }
        } catch (e: Exception) {
            // Any thrown error lands here, including an unknown action: for example, action "ban"
            // stores "Unknown action: ban".
            viewModel.mutableState.update {
                it.copy(actionInProgress = null, actionError = e.message ?: "Action failed")
            }
        }
    }
}
