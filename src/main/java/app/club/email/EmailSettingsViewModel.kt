/*
 * Backs a club email screen by loading the settings, accounts and inbox for the club named by the
 * saved "slug" argument, and exposing them all as one immutable state flow. loadSettings runs once
 * at construction and chains the calls in order: settings first, accounts only after settings
 * succeed, then the inbox in every case, after which the loading flag is cleared. sendEmail posts
 * a message and, on success, refreshes the inbox through the same loadInbox. Every change goes
 * through _uiState.update with copy, so coroutines running at once each apply their fields to the
 * latest state instead of overwriting one another.
 */
package app.club.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.SendEmailRequest
import app.remote.api.EmailApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmailSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val clubEmailApi: EmailApi
) : ViewModel() {

    /**
     * Positional arguments must follow ClubEmailUiState's constructor order exactly; lists start
     * empty and nullable fields start null until the first load fills them.
     */
    private val _uiState = MutableStateFlow(
        ClubEmailUiState(
            true, null, false, false, null, false, false,
            emptyList(), emptyList(), null, emptyList(),
            false, false, null, null, false, false
        )
    )
    val uiState: StateFlow<ClubEmailUiState> = _uiState.asStateFlow()

    /**
     * checkNotNull throws IllegalStateException at construction if the arguments lack "slug", and
     * every API call below is keyed by this value.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    /**
     * Loading starts as soon as the view model exists; calling loadSettings again later reruns the
     * whole sequence.
     */
    init {
        loadSettings()
    }

    /**
     * Returns true only when the request succeeded and carried data, and loadSettings uses that to
     * decide whether the screen has anything to show; an error or exception returns false and
     * leaves the current state unchanged.
     */
    suspend fun loadInbox(): Boolean {
        return try {
            val response = clubEmailApi.getEmailInbox(slug, null, null)
            val data = response.body()?.data
            if (response.isSuccessful && data != null) {
                _uiState.update {
                    it.copy(
                        emailAddress = data.emailAddress,
                        messages = data.messages
                    )
                }
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Failures are swallowed: accounts and members keep their previous values and no error reaches
     * the UI.
     */
    suspend fun loadAccounts() {
        try {
            val response = clubEmailApi.getEmailAccounts(slug)
            val data = response.body()?.data
            if (response.isSuccessful && data != null) {
                _uiState.update {
                    it.copy(
                        accounts = data.accounts,
                        members = data.members
                    )
                }
            }
        } catch (e: Exception) {}
    }

    fun loadSettings() {
        viewModelScope.launch {
            // Both error fields are cleared before a reload so that messages from an earlier
            // attempt or send do not linger.
            _uiState.update { it.copy(isLoading = true, error = null, sendError = null) }
            var settingsLoaded = false
            var settingsError: String? = null

            try {
                val response = clubEmailApi.getEmailSettings(slug)
                val body = response.body()
                val data = body?.data
                if (!response.isSuccessful || data == null) {
                    // A server error message wins over the generic text, but it is only shown if
                    // the inbox load fails as well.
                    settingsError = body?.error?.message ?: "Unable to load email settings"
                } else {
                    // A missing config reads as a disabled address with neither record verified,
                    // while hasCustomDomain still comes from the response.
                    val config = data.config
                    _uiState.update {
                        it.copy(
                            enabled = config?.enabled ?: false,
                            hasCustomDomain = data.hasCustomDomain,
                            domain = config?.domain,
                            mxVerified = config?.mxVerified ?: false,
                            spfVerified = config?.spfVerified ?: false,
                            isLoaded = true
                        )
                    }
                    settingsLoaded = true
                    // Accounts load in sequence here, so the inbox request below waits for them to
                    // finish.
                    loadAccounts()
                }
            } catch (e: Exception) {
                settingsError = e.message ?: "Unable to load email settings"
            }

            // The inbox loads even when settings failed, so the screen can still show messages.
            val inboxLoaded = loadInbox()
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = when {
                        // Example: settings fail with "Forbidden" but the inbox succeeds, giving
                        // error null; if both fail the error is "Forbidden", or the fallback text
                        // when no message was captured.
                        settingsLoaded || inboxLoaded -> null
                        else -> settingsError ?: "Unable to load club email"
                    }
                )
            }
        }
    }

    fun sendEmail(to: String, subject: String, body: String) {
        viewModelScope.launch {
            // The old send error is cleared before the new attempt so the UI only shows the
            // outcome of this one.
            _uiState.update { it.copy(isSending = true, sendError = null) }
            try {
                val response = clubEmailApi.sendEmail(
                    slug,
                    SendEmailRequest(to, subject, body)
                )
                val responseBody = response.body()

                // Only the status code decides success; the body is read only for its error
                // message.
                if (response.isSuccessful) {
                    _uiState.update { it.copy(sendSuccess = "Email sent", showCompose = false, isSending = false) }
                    // Reload the inbox
                    loadInbox()
                } else {
                    _uiState.update {
                        it.copy(
                            isSending = false,
                            sendError = responseBody?.error?.message ?: "Failed to send email"
                        )
                    }
                }
            } catch (e: Exception) {
                // An exception without a message falls back to the same generic text as a failed
                // response.
                _uiState.update {
                    it.copy(
                        isSending = false,
                        sendError = e.message ?: "Failed to send email"
                    )
                }
            }
        }
    }
}
