/*
 * Drives a club chat screen by first finding the user and club, then loading the first page of
 * history, and then merging live new messages and deletions into one StateFlow. The message list
 * is held newest first: live messages are added at the front and older pages at the end. All
 * methods share `_uiState`. `clubId` is filled in by `initialize` before the live listeners start.
 */
package com.elvito.ui.club.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.repository.AuthRepository
import com.elvito.data.repository.ChatRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val chatRepository: ChatRepository,
    private val authRepository: AuthRepository,
    private val clubsApi: ClubsApi,
) : ViewModel() {

    /**
     * The slug must come from the navigation arguments; if it is absent, `checkNotNull` throws and
     * the ViewModel cannot be created.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _uiState = MutableStateFlow(ChatUiState())
    val uiState: StateFlow<ChatUiState> = _uiState.asStateFlow()

    /**
     * Stays empty unless the dashboard call succeeds with a club id, and live listening only
     * starts when it is non-empty.
     */
    private var clubId: String = ""

    init {
        initialize()
    }

    fun onInputChanged(text: String) {
        _uiState.update { it.copy(inputText = text) }
    }

    fun sendMessage() {
        val text = _uiState.value.inputText.trim()
        // Blank or whitespace-only input is ignored, as is input sent while the flag is set.
        if (text.isEmpty() || _uiState.value.isSending) return

        _uiState.update { it.copy(inputText = "", isSending = true) }
        chatRepository.sendMessage(text)
        _uiState.update { it.copy(isSending = false) }
    }

    fun loadOlderMessages() {
        val state = _uiState.value
        // At least one message is required because the paging cursor is taken from the oldest
        // loaded message.
        if (state.isLoadingOlder || !state.hasOlderMessages || state.messages.isEmpty()) return

        // The list is newest first, so the last element is the oldest and its timestamp pages
        // further back.
        val beforeTs = state.messages.lastOrNull()?.createdAt
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingOlder = true) }
            chatRepository.getHistory(clubSlug = slug, before = beforeTs, limit = 50)
                .onSuccess { older ->
                    _uiState.update {
                        it.copy(
                            messages = it.messages + older,
                            isLoadingOlder = false,
                            hasOlderMessages = older.size >= 50,
                        )
                    }
                }
                .onFailure {
                    _uiState.update { it.copy(isLoadingOlder = false) }
                }
        }
    }

    fun deleteMessage(messageId: String) {
        chatRepository.deleteMessage(messageId)
        // The message is removed from the local list right away, whatever the repository call
        // does.
        _uiState.update { it.copy(messages = it.messages.filter { m -> m.id != messageId }) }
    }

    fun clearChat() {
        _uiState.update { it.copy(messages = emptyList()) }
    }

    private fun initialize() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }

            try {
                // 1. Current user ID
                val userId = authRepository.getMe().getOrNull()?.id ?: ""

                // 2. Club ID + isManager from dashboard endpoint
                var isManager = false
                // A dashboard failure is swallowed, leaving `clubId` empty and `isManager` false,
                // while history still loads.
                try {
                    val dashResponse = clubsApi.getClubDashboard(slug)
                    if (dashResponse.isSuccessful) {
                        dashResponse.body()?.data?.let { data ->
                            clubId = data.club?.id ?: ""
                            isManager = data.isManager ?: false
                        }
                    }
                } catch (e: Exception) {
                    // Non-fatal
                }

                // 3. Load history
                val history = chatRepository.getHistory(clubSlug = slug, limit = 50)
                    .getOrElse { emptyList() }

                _uiState.update {
                    it.copy(
                        messages = history,
                        isLoading = false,
                        userId = userId,
                        isManager = isManager,
                        hasOlderMessages = history.size >= 50,
                    )
                }

                // 4. Start real-time listener once we have clubId
                if (clubId.isNotEmpty() && userId.isNotEmpty()) {
                    // The listeners start only after history is in state, so the id check in the
                    // collector can drop live messages that are already loaded.
                    observeRealTimeMessages(clubId, userId)
                    observeDeletions()
                }
            } catch (e: Exception) {
                // This catches any exception that escapes the steps above, outside the inner
                // dashboard block.
                _uiState.update {
                    it.copy(isLoading = false, error = e.message ?: "Failed to load chat")
                }
            }
        }
    }

    private fun observeRealTimeMessages(clubId: String, userId: String) {
        viewModelScope.launch {
            // Each new message goes to the front unless one with the same id is already listed,
            // for example when it arrived both in history and on the stream.
            chatRepository.observeMessages(clubId = clubId, userId = userId)
                .catch { /* Non-fatal */ }
                .collect { newMsg ->
                    _uiState.update { state ->
                        // Deduplicate: skip messages already in the list
                        if (state.messages.any { it.id == newMsg.id }) state
                        else state.copy(messages = listOf(newMsg) + state.messages)
                    }
                }
        }
    }

    /**
     * Filters by id across the loaded list, so an id that is not loaded changes nothing.
     */
    private fun observeDeletions() {
        viewModelScope.launch {
            chatRepository.observeDeletedMessages()
                .catch { /* Non-fatal */ }
                .collect { deletedId ->
                    _uiState.update { state ->
                        state.copy(messages = state.messages.filter { it.id != deletedId })
                    }
                }
        }
    }
}
