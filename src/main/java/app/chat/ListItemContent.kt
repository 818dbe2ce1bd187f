/*
 * Renders one row of a lazy list: a chat message bubble for kind 0 and a coach directory card for
 * any other kind. Each call fills in change bits, reads items[index], derives flags from uiState
 * and supplies a remembered ClickHandler. That handler is reused until the item changes, and the
 * whole row is skipped when nothing changed and the composer allows it.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.coach.CoachDirectoryUiState
import app.util2.CoachDirectoryCard
import com.elvito.domain.model.ChatMessage
import com.elvito.domain.model.CoachProfile

class ListItemContent(
    val items: List<*>,
    val uiState: State<*>,
    val selectedCoach: MutableState<*>,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> kotlin.Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                // When (bits and 6) is 0, the caller did not say whether scope changed, so it is
                // checked here, adding 4 if changed or 2 if not. 0x30 does the same for index,
                // adding 32 or 16.
                var bits = changedFlags
                if ((bits and 6) == 0) {
                    bits = bits or if (composer.changed(scope)) 4 else 2
                }
                if ((bits and 0x30) == 0) {
                    bits = bits or if (composer.changed(index)) 32 else 16
                }
                // Example: changedFlags 0x80 with scope and index unchanged gives 0x92, so the row
                // is skipped while composer.skipping is true. A changed index adds 32 instead,
                // giving 0x82 after masking, so the row recomposes.
                if ((bits and 0x93) != 0x92 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, bits, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    val msg = items[index] as ChatMessage
                    composer.startReplaceGroup(-314542493)
                    // A uiState that holds anything but ChatUiState throws a ClassCastException
                    // here.
                    val isMine = msg.userId == (uiState.value as ChatUiState).currentUserId
                    val showBroadcast = (uiState.value as ChatUiState).isManager
                    composer.startReplaceGroup(128408705)
                    // changed compares by equality, so an equal message keeps the remembered
                    // handler. A new one is built on first composition (Composer.Empty) or when
                    // msg differs, and when clicked it writes msg.id into selectedCoach.
                    val click = composer.changed(msg)
                    var ripple = composer.rememberedValue()
                    if (click || ripple === Composer.Empty) {
                        ripple = ClickHandler(0, msg, selectedCoach)
                        composer.updateRememberedValue(ripple)
                    }
                    val cb = ripple as () -> kotlin.Unit
                    // Groups must close in reverse order of opening: the inner group here, the
                    // outer one after the bubble.
                    composer.endReplaceGroup()
                    ChatMessageBubble(msg, isMine, showBroadcast, cb, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                var bits = changedFlags
                if ((bits and 6) == 0) {
                    bits = bits or if (composer.changed(scope)) 4 else 2
                }
                if ((bits and 0x30) == 0) {
                    bits = bits or if (composer.changed(index)) 32 else 16
                }
                if ((bits and 0x93) != 0x92 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, bits, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    val coach = items[index] as CoachProfile
                    composer.startReplaceGroup(964095117)
                    val isContacting = (uiState.value as CoachDirectoryUiState)
                        .contactingCoachId == coach.userId
                    composer.startReplaceGroup(-384536016)
                    // changedInstance compares by reference, so only a different CoachProfile
                    // object rebuilds the handler. When clicked, that handler stores the coach in
                    // selectedCoach.
                    val click = composer.changedInstance(coach)
                    var ripple = composer.rememberedValue()
                    if (click || ripple === Composer.Empty) {
                        ripple = ClickHandler(3, coach, selectedCoach)
                        composer.updateRememberedValue(ripple)
                    }
                    val cb = ripple as () -> kotlin.Unit
                    composer.endReplaceGroup()
                    CoachDirectoryCard(coach, isContacting, cb, composer, CoachProfile.`$stable`)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
