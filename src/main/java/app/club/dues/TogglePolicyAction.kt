/*
 * Switches one dues policy on or off through the club API and reports the outcome in the view
 * model's shared UI state. updatingPolicyId marks the policy while the request runs and is cleared
 * on every outcome. A successful toggle also triggers a reload of the dues.
 */
package app.club.dues

import kotlinx.coroutines.flow.update

/**
 * Action class for toggling a dues policy.
 *
 * @property viewModel Parent [DuesViewModel].
 * @property policyId The ID of the policy to toggle.
 */
class TogglePolicyAction(
    private val viewModel: DuesViewModel,
    private val policyId: String,
) {
    suspend fun execute() {
        viewModel._uiState.update {
            it.copy(
                updatingPolicyId = policyId,
                errorMessage = null,
            )
        }

        try {
            val response = viewModel.clubsApi.toggleDuesPolicy(
                clubSlug = viewModel.clubSlug,
                policyId = policyId,
            )
            val result = response.b?.data
            if (response.a.w() && result != null) {
                // The message follows the returned active flag, so a policy that comes back active
                // reports as activated.
                val message = if (result.active) "Policy activated" else "Policy deactivated"
                viewModel._uiState.update {
                    it.copy(
                        updatingPolicyId = null,
                        successMessage = message,
                    )
                }
                // loadDues launches its own coroutine in viewModelScope and returns at once, so
                // execute finishes before the refreshed dues arrive.
                viewModel.loadDues()
            } else {
                val errorMsg = response.b?.error?.message ?: "Failed to update policy"
                viewModel._uiState.update {
                    it.copy(
                        updatingPolicyId = null,
                        errorMessage = errorMsg,
                    )
                }
            }
        } catch (e: Exception) {
            // An exception with no message falls back to the same text used for a failed response.
            viewModel._uiState.update {
                it.copy(
                    updatingPolicyId = null,
                    errorMessage = e.message ?: "Failed to update policy",
                )
            }
        }
    }
}
