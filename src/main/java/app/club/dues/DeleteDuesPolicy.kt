/*
 * Deletes one dues policy on the server from a view-model coroutine, keeping its id in
 * deletingPolicyId while the request runs so the state names the policy in progress. The id is
 * cleared on every outcome. Success also posts a message and reloads via loadDues, while failures
 * set actionError.
 */
package app.club.dues

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun DuesViewModel.deleteDuesPolicy(policyId: String) {
    viewModelScope.launch {
        _uiState.update {
            it.copy(
                deletingPolicyId = policyId,
                actionError = null
            )
        }
        try {
            val response = api.deleteDuesPolicy(slug, policyId)
            val body = response.body()
            // The server must report deleted as true; a successful status with a missing or false
            // flag falls to the error branch.
            if (response.isSuccessful && body?.data?.deleted == true) {
                _uiState.update { current ->
                    current.copy(deletingPolicyId = null, successMessage = "Policy deleted")
                }
                loadDues()
            } else {
                _uiState.update { current ->
                    current.copy(
                        deletingPolicyId = null,
                        actionError = body?.error?.message ?: "Failed to delete policy"
                    )
                }
            }
        } catch (e: Exception) {
            _uiState.update { current ->
                current.copy(
                    deletingPolicyId = null,
                    actionError = e.message ?: "Failed to delete policy"
                )
            }
        }
    }
}
