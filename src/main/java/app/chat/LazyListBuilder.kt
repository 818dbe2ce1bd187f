/*
 * Turns the current value of listState into lazy-list content for the scope passed to invoke. With
 * caseIndex 0 it hands the chat messages to the scope, and with any other caseIndex the coach
 * list. For each list it passes the list size, a key lambda, a content-type lambda and a per-item
 * composable, and all of these capture the same list object, so they index one snapshot of it. A
 * loading entry may follow the messages, while the coach list sits between a header and a footer.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.clubs.IndexedKeyLambda
import app.common.KeyAtIndex
import app.ui.coach.CoachDirectoryComposables
import app.ui.coach.CoachDirectoryUiState
import app.ui.screens.ItemKeyLambda
import app.ui.screens.ScreenContentLambda3

// LazyColumn content builders; caseIndex selects the chat list or the coach directory list.
class LazyListBuilder(
    @JvmField val listState: State<*>,
    @JvmField val expandedState: MutableState<*>,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // p1 must be a D.C_2 that is also a D.k; any other scope type throws ClassCastException at
        // one of the two casts.
        val scope = p1 as D.C_2
        when (this.caseIndex) {
            0 -> {
                val state = this.listState
                val messages = (state.value as ChatUiState).messages
                val keySelector = ItemKeyLambda(5)
                val size = messages.size
                val key = KeyAtIndex(7, keySelector, messages)
                val contentType = ListItemType(messages, 0)
                val itemContent = composableLambdaInstance(-632812321, true,
                    ListItemContent(messages, state, this.expandedState, 0))
                (scope as D.k).b(size, key, contentType, itemContent)
                // state.value is read afresh here; when isLoadingOlder is false, nothing more is
                // passed after the messages.
                if ((state.value as ChatUiState).isLoadingOlder) {
                    D.C_2.a(scope, ChatScreenComposables.loadingOlderItem)
                }
                return Unit
            }
            else -> {
                val state = this.listState
                // The header lambda goes to D.C_2.a before the coaches are handed to the scope,
                // and listFooter goes after them, so this call order must be kept.
                D.C_2.a(scope, composableLambdaInstance(1112951871, true, ScreenContentLambda3(state, 14)))
                val coaches = (state.value as CoachDirectoryUiState).coaches
                val keySelector = ItemKeyLambda(22)
                val size = coaches.size
                val key = IndexedKeyLambda(3, keySelector, coaches)
                val contentType = ListItemType(coaches, 7)
                val itemContent = composableLambdaInstance(-632812321, true,
                    ListItemContent(coaches, state, this.expandedState, 1))
                (scope as D.k).b(size, key, contentType, itemContent)
                D.C_2.a(scope, CoachDirectoryComposables.listFooter)
                return Unit
            }
        }
    }
}
