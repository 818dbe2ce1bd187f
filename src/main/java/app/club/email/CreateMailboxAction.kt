/*
 * Creates a club mailbox through the email API and reports the outcome through the view model's UI
 * state. It first sets actionInProgress and clears the old actionError, then sends the local part
 * and the trimmed domain. A success message and a settings reload happen only when the response is
 * successful and carries data. Every other outcome, including a thrown exception, clears the
 * progress flag and sets actionError.
 */
package app.club.email

import com.elvito.data.remote.dto.CreateEmailAccountRequest
import kotlinx.coroutines.flow.update

internal suspend fun createMailbox(
    viewModel: EmailSettingsViewModel,
    address: String,
    domain: String,
) {
    viewModel._uiState.update {
        it.copy(actionInProgress = true, actionError = null)
    }

    try {
        val response = viewModel.clubEmailApi.createEmailAccount(
            slug = viewModel.slug,
            request = CreateEmailAccountRequest(
                localPart = address,
                domain = domain.trim(),
            ),
        )

        if (response.isSuccessful) {
            val body = response.body()
            // A successful status alone is not enough: a missing body or null data falls through
            // to the error path below.
            val result = body?.data
            if (result != null) {
                viewModel._uiState.update {
                    it.copy(actionInProgress = false, actionSuccess = "Mailbox created")
                }
                // The reload runs after actionInProgress is already false, so it refreshes the
                // lists without holding the action flag.
                viewModel.loadSettings()
                return
            }
        }

        // Uses the server's error message when the body has one, otherwise a fixed fallback text.
        val error = response.body()?.error?.message ?: "Failed to create mailbox"
        viewModel._uiState.update {
            it.copy(actionInProgress = false, actionError = error)
        }
    } catch (e: Exception) {
        viewModel._uiState.update {
            it.copy(
                actionInProgress = false,
                actionError = e.message ?: "Failed to create mailbox",
            )
        }
    }
}
