/*
 * Drives a club chat screen. On creation it loads the current user, the club's details and the
 * first history page into one state flow. When both ids are known, it then keeps that list current
 * from live streams of new and deleted messages. The list is kept newest first, so live messages
 * go to the front and older pages go to the end. Every change goes through update on the same
 * flow, so the launched coroutines edit the list without losing each other's changes.
 */
package app.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.api.ClubApi
import app.auth2.AuthRepository
import app.auth2.ChatRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChatViewModel(
    savedStateHandle: SavedStateHandle,
    private val chatRepository: ChatRepository,
    private val authRepository: AuthRepository,
    private val clubsApi: ClubApi,
) : ViewModel() {
    /**
     * Throws IllegalStateException at construction when the "slug" argument is absent; the slug
     * keys the club lookup and every history request.
     */
    private val slug: String = checkNotNull(savedStateHandle.get<String>("slug"))

    private val _uiState = MutableStateFlow(
        ChatUiState(
            error = null,
        )
    )
    val uiState: StateFlow<ChatUiState> = _uiState.asStateFlow()

    /**
     * Stays empty unless the club lookup succeeds, and an empty id later skips the live
     * subscriptions.
     */
    private var clubId = ""

    init {
        viewModelScope.launch {
            _uiState.update { s -> s.copy(isLoading = true, error = null) }

            try {
                // Get current user ID and club ID from API
                val user = authRepository.getCurrentUser().getOrNull()
                // A missing or failed user lookup gives an empty id, which also turns the live
                // subscriptions off.
                val userId = user?.id ?: ""

                var isManager = false

                // An exception or an unsuccessful response leaves clubId empty and isManager false
                // instead of showing an error.
                try {
                    val response = clubsApi.getClubBySlug(slug)
                    val dashboard = response.body()?.data
                    if (response.isSuccessful && dashboard != null) {
                        clubId = dashboard.club?.id ?: ""
                        isManager = dashboard.isManager == true
                    }
                } catch (e: Exception) {
                    // Club details are optional; the history is loaded anyway
                }

                val historyResult = chatRepository.getHistory(slug, cursor = null, limit = 50)
                // A failed history result shows as an empty list, not as an error.
                val messages = historyResult.getOrDefault(emptyList())

                // Update state with the loaded messages
                _uiState.update { s ->
                    s.copy(
                        messages = messages,
                        currentUserId = userId,
                        isManager = isManager,
                        isLoading = false,
                        hasOlderMessages = messages.size >= 50,
                    )
                }

                // Subscribe to new and deleted messages
                if (clubId.isNotEmpty() && userId.isNotEmpty()) {
                    // Runs in its own coroutine so that this collect and the deletion collect
                    // below run side by side without blocking the loading coroutine. The empty
                    // catch ends the stream quietly on error.
                    viewModelScope.launch {
                        chatRepository.joinChat(clubId, userId)
                            .catch { }
                            .collect { message ->
                                _uiState.update { s ->
                                    // skip duplicates, otherwise add at the front
                                    if (s.messages.any { it.id == message.id }) s
                                    else s.copy(messages = listOf(message) + s.messages)
                                }
                            }
                    }
                    viewModelScope.launch {
                        chatRepository.onMessageDeleted()
                            .catch { }
                            .collect { messageId ->
                                _uiState.update { s ->
                                    s.copy(messages = s.messages.filter { it.id != messageId })
                                }
                            }
                    }
                }
            } catch (e: Exception) {
                // Reached only when an exception escapes the steps above; it clears loading and
                // shows the exception's message or the fallback text.
                _uiState.update { s ->
                    s.copy(
                        isLoading = false,
                        error = e.message ?: "Failed to load chat"
                    )
                }
            }
        }
    }

    fun loadOlderMessages(beforeId: String?) {
        // Without a cursor there is no oldest message to page back from, so nothing is requested.
        if (beforeId == null) return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingOlder = true) }
            val result = chatRepository.getHistory(slug, cursor = beforeId, limit = 50)
            if (result.isSuccess) {
                val older = result.getOrNull() ?: emptyList()
                // hasOlderMessages follows the size of this page: 50 keeps paging on, while 49
                // stops it.
                _uiState.update { s ->
                    // append the older page after the existing messages
                    s.copy(
                        messages = s.messages + older,
                        isLoadingOlder = false,
                        hasOlderMessages = older.size >= 50,
                    )
                }
            } else {
                // On failure only the flag is reset, so the list and hasOlderMessages stay as they
                // were and a later call can retry.
                _uiState.update { it.copy(isLoadingOlder = false) }
            }
        }
    }
}
