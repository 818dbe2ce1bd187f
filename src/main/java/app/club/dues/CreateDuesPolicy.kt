/*
 * Sends a manager's new dues policy to the server from a view-model coroutine, holding
 * isCreatingPolicy true for the whole request and clearing any earlier actionError first. Every
 * exit path (success, error body or exception) sets isCreatingPolicy back to false. Only a success
 * that also returns the created policy posts a success message and reloads dues through loadDues.
 */
package app.club.dues

import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.CreateDuesPolicyRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// ── Manager commands ───────────────────────────────────────────────────────────

fun DuesViewModel.createDuesPolicy(name: String, description: String, season: String, notes: String) {
    viewModelScope.launch {
        _uiState.update {
            it.copy(
                isCreatingPolicy = true,
                actionError = null
            )
        }
        try {
            val payload = CreateDuesPolicyRequest(
                name = name.trim(),
                description = description.trim(),
                season = season,
                notes = notes.trim().ifBlank { null }
            )
            val response = api.createDuesPolicy(slug, payload)
            val body = response.body()
            val created = body?.data
            // A successful status with no data in the body is still handled as a failure.
            if (response.isSuccessful && created != null) {
                _uiState.update { current ->
                    current.copy(isCreatingPolicy = false, successMessage = "Policy created")
                }
                loadDues()
            } else {
                _uiState.update { current ->
                    current.copy(
                        isCreatingPolicy = false,
                        actionError = body?.error?.message ?: "Failed to create policy"
                    )
                }
            }
        } catch (e: Exception) {
            _uiState.update { current ->
                current.copy(
                    isCreatingPolicy = false,
                    actionError = e.message ?: "Failed to create policy"
                )
            }
        }
    }
}
