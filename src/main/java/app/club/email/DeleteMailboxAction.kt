/*
 * Deletes one mailbox by address through the email API and mirrors createMailbox's state handling.
 * It marks an action in progress, and on success sets a message and reloads settings; on failure
 * or an exception it sets actionError.
 */
package app.club.email

import kotlinx.coroutines.flow.update

internal suspend fun deleteMailbox(
    viewModel: EmailSettingsViewModel,
    mailboxAddress: String,
) {
    viewModel._uiState.update {
        it.copy(actionInProgress = true, actionError = null)
    }

    try {
        val response = viewModel.clubEmailApi.deleteEmailAccount(
            slug = viewModel.slug,
            mailboxAddress = mailboxAddress,
        )
        // Unlike createMailbox, any successful status counts as success and the body is never
        // read.
        if (response.isSuccessful) {
            viewModel._uiState.update {
                it.copy(actionInProgress = false, actionSuccess = "Mailbox removed")
            }
            viewModel.loadSettings()
            return
        }

        // Same fallback rule: the server's message if present, else a fixed text.
        val error = response.body()?.error?.message ?: "Failed to delete mailbox"
        viewModel._uiState.update {
            it.copy(actionInProgress = false, actionError = error)
        }
    } catch (e: Exception) {
        viewModel._uiState.update {
            it.copy(
                actionInProgress = false,
                actionError = e.message ?: "Failed to delete mailbox",
            )
        }
    }
}
