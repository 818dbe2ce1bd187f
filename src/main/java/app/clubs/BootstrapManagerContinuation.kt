/*
 * Submits the manager set-up form for the club named by the view model's slug. Name and email are
 * trimmed, and the password and bootstrap secret are sent as entered. On a successful response
 * that carries data, it saves the returned session tokens and user id and then marks success.
 * Otherwise it shows the server's error message or a fallback.
 */
package app.clubs

import androidx.lifecycle.viewModelScope
import app.remote.ResponseErrors
import com.elvito.data.remote.dto.BootstrapManagerRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ClubBootstrapViewModel.bootstrapManagerContinuation(state: ClubBootstrapManagerUiState) {
    viewModelScope.launch {
        // Clearing error first means a message from an earlier attempt is not shown during the new
        // submission.
        _uiState.update { it.copy(isSubmitting = true, error = null) }
        try {
            val request = BootstrapManagerRequest(
                name = state.name.trim(),
                email = state.email.trim(),
                password = state.password,
                bootstrapSecret = state.bootstrapSecret,
            )
            val response = clubsApi.bootstrapManager(slug, request)
            val body = response.body()
            if (response.isSuccessful && body?.data != null) {
                val result = body.data
                // Store the returned session tokens
                val accessToken = result.accessToken
                val refreshToken = result.refreshToken
                val userId = result.user?.id
                // Tokens are saved only when all three values are non-blank, yet success is still
                // set when nothing was saved.
                if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank() && !userId.isNullOrBlank()) {
                    tokenDataStore.save(accessToken, refreshToken, userId)
                }
                _uiState.update { it.copy(isSubmitting = false, success = true) }
            } else {
                _uiState.update {
                    it.copy(
                        isSubmitting = false,
                        error = body?.error?.message
                            ?: ResponseErrors.errorMessage(response, "Failed to set up manager account"),
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception lands here, and resetting isSubmitting lets the form be submitted
            // again.
            _uiState.update { it.copy(isSubmitting = false, error = e.message ?: "Failed to set up manager account") }
        }
    }
}
