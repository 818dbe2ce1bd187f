package com.elvito.ui.club.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.domain.model.ChatMessage
import com.elvito.ui.components.BocciaScreenScaffold

/**
 * Club chat: the history (newest at the bottom), older pages loaded when the list is scrolled up
 * near its end, the input row, a delete confirmation after a long press on a message and, for a
 * manager, a "clear chat" action that empties the local view.
 */
@Composable
fun ChatScreen(
    onBack: () -> Unit,
    viewModel: ChatViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // Id of the message waiting for the delete confirmation; null when no dialog is open.
    val messageToDelete = remember { mutableStateOf<String?>(null) }
    val showClearDialog = remember { mutableStateOf(false) }

    // The list is reversed, so item 0 is the newest message. When the newest message changes
    // (first load, a new message) the list goes back to it.
    LaunchedEffect(uiState.value.messages.firstOrNull()?.id, block = ItemsScrollEffect(listState, uiState))

    // Near the end means the last visible item is within five of the oldest loaded message. With
    // nothing visible, 0 is used.
    val isNearEnd = remember {
        derivedStateOf {
            (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= uiState.value.messages.size - 5
        }
    }
    LaunchedEffect(isNearEnd.value) {
        if (isNearEnd.value && uiState.value.hasOlderMessages && !uiState.value.isLoadingOlder) {
            viewModel.loadOlderMessages()
        }
    }

    if (showClearDialog.value) {
        AlertDialog(
            onDismissRequest = { showClearDialog.value = false },
            title = { Text("Clear chat") },
            text = { Text("Remove all messages from this view?") },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.clearChat()
                        showClearDialog.value = false
                    },
                    content = ChatScreenComposables.firstDialogConfirmText
                )
            },
            dismissButton = {
                TextButton(onClick = { showClearDialog.value = false }, content = ChatScreenComposables.firstDialogDismissText)
            },
        )
    }

    messageToDelete.value?.let { messageId ->
        AlertDialog(
            onDismissRequest = { messageToDelete.value = null },
            title = { Text("Delete message") },
            text = { Text("Delete this message for everyone?") },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.deleteMessage(messageId)
                        messageToDelete.value = null
                    },
                    content = ChatScreenComposables.secondDialogConfirmText
                )
            },
            dismissButton = {
                TextButton(onClick = { messageToDelete.value = null }, content = ChatScreenComposables.secondDialogDismissText)
            },
        )
    }

    val content = remember(listState, uiState, context, messageToDelete, viewModel) {
        ChatScreenContent(listState, uiState, context, messageToDelete, viewModel)
    }
    BocciaScreenScaffold(
        title = "Club Chat",
        onBack = onBack,
        actions = {
            if (uiState.value.isManager) {
                IconButton(onClick = { showClearDialog.value = true }) {
                    Icon(Icons.Filled.DeleteSweep, contentDescription = "Clear chat")
                }
            }
        },
    ) { padding ->
        content.Content(padding)
    }
}

/**
 * The messages, newest first, then a small progress row while an older page loads. A long press
 * on a message puts its id into [messageToDelete].
 */
internal fun LazyListScope.chatMessageItems(
    uiState: State<ChatUiState>,
    messageToDelete: MutableState<String?>,
) {
    val messages = uiState.value.messages
    items(messages, key = { it.id }) { message ->
        val isOwnMessage = message.userId == uiState.value.userId
        val onLongPress = remember(message) { { messageToDelete.value = message.id } }
        ChatMessageBubble(message, isOwnMessage, uiState.value.isManager, onLongPress)
    }
    if (uiState.value.isLoadingOlder) {
        item(content = ChatScreenComposables.loadingIndicatorItem)
    }
}

/**
 * Content of the send button: a small spinner while sending, else the send icon, in the primary
 * colour when there is text to send.
 */
@Composable
internal fun ScreenBodyContent(state: ChatUiState) {
    if (state.isSending) {
        CircularProgressIndicator(Modifier.size(20.dp))
    } else {
        Icon(
            Icons.AutoMirrored.Filled.Send,
            contentDescription = stringResource(2131820707),
            tint = if (state.inputText.isNotBlank()) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * One message: own messages sit on the right in the primary colour, others on the left under the
 * sender's name. A long press asks to delete the message; it is offered on own messages and, for
 * a club manager, on every message.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ChatMessageBubble(
    message: ChatMessage,
    isOwnMessage: Boolean,
    isManager: Boolean,
    onLongPress: () -> Unit,
) {
    val bubbleColor = if (isOwnMessage) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
    val textColor = if (isOwnMessage) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (isOwnMessage) Alignment.End else Alignment.Start
    ) {
        if (!isOwnMessage) {
            Text(
                text = message.userName,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.padding(start = 8.dp, bottom = 2.dp)
            )
        }
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = bubbleColor,
            modifier = Modifier
                .widthIn(max = 280.dp)
                .then(
                    if (isOwnMessage || isManager) Modifier.combinedClickable(onClick = {}, onLongClick = onLongPress)
                    else Modifier
                )
        ) {
            ChatBubbleContent(message, textColor)
        }
    }
}
