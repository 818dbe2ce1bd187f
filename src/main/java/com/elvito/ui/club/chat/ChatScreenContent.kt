/*
 * Builds a chat screen as one column: a main area, an optional typing line, a divider and an input
 * row. The main area shows a spinner while loading, else an error text when one is set, else the
 * message list, so loading wins over error and error wins over the list. Every value is read from
 * uiState on each composition. Text edits and send taps go to viewModel, and the screen changes
 * only when uiState is updated in turn.
 */
package com.elvito.ui.club.chat

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvito.R

/**
 * errorState is not read here; it is only handed on to the message items.
 */
class ChatScreenContent(
    private val chatState: LazyListState,
    private val uiState: State<ChatUiState>,
    private val context: Context,
    private val errorState: MutableState<String?>,
    private val viewModel: ChatViewModel
) {
    @Composable
    fun Content(padding: PaddingValues) {
        // imePadding lifts the whole column, input row included, above the soft keyboard.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (uiState.value.isLoading) {
                // Each of the three main-area branches uses weight(1f), so the area takes all
                // height left over after the typing line and input row, which keeps the input
                // pinned to the bottom.
                Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (uiState.value.error != null) {
                Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    val fallback = stringResource(R.string.generic_error)
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = uiState.value.error ?: fallback,
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                }
            } else {
                // With reverseLayout the item at index 0 is drawn at the bottom and the list opens
                // scrolled there, so items appear bottom-up in the order chatMessageItems emits
                // them.
                LazyColumn(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    state = chatState,
                    contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
                    reverseLayout = true,
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The message items receive the whole uiState plus errorState.
                    chatMessageItems(uiState, errorState)
                }
            }

            if (uiState.value.typingUsers.isNotEmpty()) {
                val users = uiState.value.typingUsers.toList()
                // One typing user gives typing_single with that name, two give typing_pair with
                // both names in the set's iteration order, and three or more, e.g. A, B and C,
                // give typing_multiple with no names.
                val text = when {
                    users.isEmpty() -> ""
                    users.size == 1 -> context.getString(R.string.typing_single, users[0])
                    users.size == 2 -> context.getString(R.string.typing_pair, users[0], users[1])
                    else -> context.getString(R.string.typing_multiple)
                }
                Text(
                    text,
                    modifier = Modifier.padding(16.dp, 2.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            HorizontalDivider()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp, 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field is controlled: it shows uiState's inputText, so a keystroke appears
                // only after onInputChanged updates that state. It grows to four lines, then
                // scrolls.
                OutlinedTextField(
                    value = uiState.value.inputText,
                    onValueChange = { viewModel.onInputChanged(it) },
                    modifier = Modifier.weight(1f),
                    placeholder = {
                        Text(
                            stringResource(R.string.chat_message_hint),
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp)
                        )
                    },
                    maxLines = 4,
                    shape = RoundedCornerShape(24.dp)
                )
                Spacer(Modifier.width(8.dp))
                // Enabled only when the input holds a non-whitespace character and no send is in
                // progress, so "   " keeps it off and repeated taps while isSending is true do
                // nothing.
                IconButton(
                    onClick = { viewModel.sendMessage() },
                    enabled = uiState.value.inputText.isNotBlank() && !uiState.value.isSending, content = { ScreenBodyContent(uiState.value) }
                )
            }
        }
    }
}
