/*
 * Loads a club's email setup, manager mailbox list and inbox from ClubEmailApi, and runs the
 * enable, create, delete and send actions for the club named by the saved "slug" value. Every
 * result lands in one ClubEmailUiState inside a MutableStateFlow, always changed through update
 * with copy, so coroutines that finish in any order each change only their own fields. refresh
 * runs at construction and again after each successful settings or mailbox action, while a sent
 * email reloads only the inbox. Mailbox actions share actionInProgress, sending uses
 * sendInProgress, and all of them report through actionError and actionSuccess, which the screen
 * clears with the dismiss methods.
 */
package com.elvito.ui.club.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.ClubEmailApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.CreateEmailAccountRequest
import com.elvito.data.remote.dto.SendEmailRequest
import com.elvito.data.remote.dto.UpdateEmailSettingsRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the SavedStateHandle and the API instance, so the screen gets this view model
 * through Hilt and does not construct it directly.
 */
@HiltViewModel
class ClubEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubEmailApi: ClubEmailApi,
) : ViewModel() {

    /**
     * Every API call is scoped by this slug, so a missing "slug" key fails at construction rather
     * than on a later request.
     */
    val slug: String = savedStateHandle["slug"]
        ?: throw IllegalStateException("Required value was null.")

    /**
     * Only this class writes the state; screens read the read-only uiState view below.
     */
    private val _uiState = MutableStateFlow(ClubEmailUiState())
    val uiState: StateFlow<ClubEmailUiState> = _uiState.asStateFlow()

    init {
        // The first load starts as soon as the view model exists, so the screen makes no call for
        // it.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Both error fields are cleared so old messages do not outlive a reload, while
            // accounts, members and messages keep their last values until new data replaces them.
            _uiState.update { it.copy(isLoading = true, error = null, actionError = null) }

            // The settings result is kept here until the inbox result is known, because the final
            // error depends on both.
            var mailboxSuccess = false
            var mailboxError: String? = null

            try {
                val settingsResponse = clubEmailApi.getEmailSettings(slug)
                val settings = settingsResponse.body()?.data
                // A reply counts as loaded only with a successful status and non-null data, and
                // only then is isManager set to true. A null config gives enabled and both
                // verified flags false and domain null.
                if (settingsResponse.isSuccessful && settings != null) {
                    val config = settings.config
                    _uiState.update {
                        it.copy(
                            isManager = true,
                            emailEnabled = config?.enabled ?: false,
                            hasCustomDomain = settings.hasCustomDomain,
                            domain = config?.domain,
                            mxVerified = config?.mxVerified ?: false,
                            spfVerified = config?.spfVerified ?: false,
                        )
                    }

                    // Settings loaded, so also load the mailbox accounts and member directory.
                    mailboxSuccess = true
                    // This runs inside the same coroutine, so accounts are loaded before the
                    // inbox, and its own failure does not change mailboxSuccess.
                    loadManagerAccounts()
                } else {
                    // A message carried in the body is preferred, and apiErrorMessage with the
                    // fallback text is used otherwise.
                    mailboxError = settingsResponse.body()?.error?.message ?: settingsResponse.apiErrorMessage("Unable to load email settings")
                }
            } catch (e: Exception) {
                mailboxError = e.message ?: "Unable to load email settings"
            }

            // The inbox loads whether or not settings succeeded, so a user without manager access
            // still gets their own mailbox.
            val inboxSuccess = loadInbox()

            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    error = when {
                        mailboxSuccess -> null
                        inboxSuccess -> null
                        else -> mailboxError ?: "Unable to load club email"
                    },
                )
            }
        }
    }

    fun dismissActionError() {
        _uiState.update { it.copy(actionError = null) }
    }

    fun dismissActionSuccess() {
        _uiState.update { it.copy(actionSuccess = null) }
    }

    /**
     * sendEmail also closes this form after a successful send.
     */
    fun toggleComposeForm() {
        _uiState.update { it.copy(showComposeForm = !it.showComposeForm) }
    }

    fun enableEmail() {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = true, actionError = null) }
            try {
                // Only enabled = true is ever sent from here, but the success text below still
                // follows the enabled value the server returns.
                val response = clubEmailApi.updateEmailSettings(
                    slug = slug,
                    request = UpdateEmailSettingsRequest(enabled = true),
                )
                val body = response.body()
                val data = body?.data

                // A successful status with no data is treated as a failure. actionInProgress must
                // be reset before returning, because no refresh follows.
                if (!response.isSuccessful || data == null) {
                    _uiState.update {
                        it.copy(
                            actionInProgress = false,
                            actionError = body?.error?.message ?: "Failed to update email settings",
                        )
                    }
                    return@launch
                }

                _uiState.update { state ->
                    state.copy(
                        emailEnabled = data.enabled,
                        domain = data.domain ?: state.domain,
                        actionInProgress = false,
                        actionSuccess = if (data.enabled) "Email setup refreshed" else "Email settings updated",
                    )
                }

                // The reload fetches the verification flags and accounts again, and it clears
                // actionError but leaves actionSuccess, so the message stays on screen.
                refresh()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionInProgress = false,
                        actionError = e.message ?: "Failed to update email settings",
                    )
                }
            }
        }
    }

    fun createAccount(userId: String, localPart: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = true, actionError = null) }
            try {
                val response = clubEmailApi.createEmailAccount(
                    slug = slug,
                    request = CreateEmailAccountRequest(
                        userId = userId,
                        localPart = localPart.trim(),
                    ),
                )
                val body = response.body()
                val data = body?.data

                // Same rule as enableEmail: a successful status without data is still reported as
                // a failure.
                if (!response.isSuccessful || data == null) {
                    _uiState.update {
                        it.copy(
                            actionInProgress = false,
                            actionError = body?.error?.message ?: "Failed to create mailbox",
                        )
                    }
                    return@launch
                }

                _uiState.update { it.copy(actionInProgress = false, actionSuccess = "Mailbox created") }
                refresh()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionInProgress = false,
                        actionError = e.message ?: "Failed to create mailbox",
                    )
                }
            }
        }
    }

    fun deleteAccount(accountId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = true, actionError = null) }
            try {
                val response = clubEmailApi.deleteEmailAccount(slug, accountId)
                // Here only the status is checked, with no body data needed, and the message comes
                // from apiErrorMessage.
                if (!response.isSuccessful) {
                    _uiState.update {
                        it.copy(
                            actionInProgress = false,
                            actionError = response.apiErrorMessage("Failed to delete mailbox"),
                        )
                    }
                    return@launch
                }

                _uiState.update { it.copy(actionInProgress = false, actionSuccess = "Mailbox removed") }
                refresh()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionInProgress = false,
                        actionError = e.message ?: "Failed to delete mailbox",
                    )
                }
            }
        }
    }

    /**
     * Sending uses its own sendInProgress flag, so it does not block or get blocked by the account
     * actions that use actionInProgress.
     */
    fun sendEmail(to: String, subject: String, body: String) {
        viewModelScope.launch {
            // actionError is cleared here too, so a send clears an earlier error from a mailbox
            // action.
            _uiState.update { it.copy(sendInProgress = true, actionError = null) }
            try {
                val response = clubEmailApi.sendEmail(
                    slug = slug,
                    request = SendEmailRequest(to = to, subject = subject, body = body),
                )
                if (!response.isSuccessful) {
                    _uiState.update {
                        it.copy(
                            sendInProgress = false,
                            actionError = response.apiErrorMessage("Failed to send email"),
                        )
                    }
                    return@launch
                }

                _uiState.update {
                    it.copy(sendInProgress = false, actionSuccess = "Email sent", showComposeForm = false)
                }
                // Only the inbox is reloaded and its result is ignored, so a failed reload keeps
                // the old messages with no error shown.
                loadInbox()
            } catch (e: Exception) {
                _uiState.update { it.copy(sendInProgress = false, actionError = e.message ?: "Failed to send email") }
            }
        }
    }

    /**
     * Called only from refresh after settings load, and accounts and members are replaced together
     * in one update.
     */
    private suspend fun loadManagerAccounts() {
        try {
            val response = clubEmailApi.getEmailAccounts(slug)
            val data = response.body()?.data
            if (response.isSuccessful && data != null) {
                _uiState.update {
                    it.copy(
                        accounts = data.accounts,
                        members = data.members,
                    )
                }
            }
        } catch (_: Exception) {
            // Failures are ignored; the account list keeps its previous value.
        }
    }

    /**
     * Returns true only for a successful status with non-null data, and exceptions give false.
     * refresh uses this result to decide whether to show an error.
     */
    private suspend fun loadInbox(): Boolean {
        return try {
            val response = clubEmailApi.getInbox(slug)
            val data = response.body()?.data
            if (response.isSuccessful && data != null) {
                _uiState.update {
                    it.copy(
                        mailboxAddress = data.emailAddress,
                        messages = data.messages,
                    )
                }
                true
            } else {
                false
            }
        } catch (_: Exception) {
            false
        }
    }
}
