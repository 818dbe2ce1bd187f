/*
 * Suspending effect that, when the current chat state has any messages, jumps the list instantly
 * to item 0; an empty message list leaves scrolling untouched.
 */
package com.elvito.ui.club.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ItemsScrollEffect(
	private val listState: LazyListState,
	private val state: State<ChatUiState>,
) : suspend (CoroutineScope) -> Unit {

	public override suspend operator fun invoke(scope: CoroutineScope) {
		if (state.value.messages.isNotEmpty()) {
			listState.scrollToItem(0)
		}
	}
}
