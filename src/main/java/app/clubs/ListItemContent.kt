/*
 * Draws one row of a lazy list. It takes the element at the given index from a shared list and
 * shows the card that matches a fixed kind code. Each instance holds the list, one click callback
 * and the kind, and the list calls invoke once per row with its scope and index. Before drawing,
 * invoke checks whether scope and index changed and may skip the row. Each branch remembers a
 * click action built from the element and the callback, so the card gets the same action object
 * across recompositions until either input changes.
 */
package app.clubs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.chat.ClickHandler
import app.directory.ClubDirectoryCard
import app.events.EventCard
import app.home.EventInfoContent
import app.home.MembershipActionLambda
import app.memberships.ClubCard
import app.memberships.MembershipCard
import app.ui.components.BocciaPanels
import com.elvito.data.remote.dto.ClubListItem
import com.elvito.domain.model.Club
import com.elvito.domain.model.Event
import com.elvito.domain.model.Membership

/**
 * Serves as the item content of a lazy list. The kind is fixed at construction, so one instance
 * draws the same sort of card for every row.
 */
class ListItemContent : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    val onClick: Function1<Any?, Unit>
    /**
     * Each element is cast to the type its kind expects. An element of another type throws
     * ClassCastException, and an index past the end throws IndexOutOfBoundsException.
     */
    val items: List<*>
    val kind: Int

    constructor(onClick: Function1<Any?, Unit>, items: List<*>, kind: Int) {
        this.kind = kind
        this.items = items
        this.onClick = onClick
    }

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Compose dirty flags: scope in bits 0-2, index in bits 4-6
        var dirty = changed
        // Zero in these bits means the caller gave no information about the scope, so the composer
        // is asked: 4 marks it changed, 2 unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index is checked the same way: 32 if it differs from the last composition, 16 if it
        // is equal.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row skips only when scope and index are both unchanged, bit 0x80 comes set from the
        // caller and bit 0x01 is clear. Example: changed 0x80 with both unchanged gives
        // 0x80|0x02|0x10 = 0x92 = 146, so the row is skipped if the composer allows it.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -632812321, dirty, -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
            )
        }
        // Kinds 0 and 2 and the fallback draw an Event, 1 a ClubListItem, 4 a Club, and 3, 5 and 6
        // a Membership. Any other kind, including negatives, takes the panel branch.
        when (kind) {
            0 -> {
                val event = items[index] as Event
                // Each branch opens an outer group for the card and an inner group for the
                // remembered action. Both must close in reverse order, or the composer's slot
                // table falls out of step.
                composer.startReplaceGroup(-1001568581)
                composer.startReplaceGroup(-32305471)
                // changedInstance compares the event by identity, so a new but equal Event object
                // still rebuilds the action.
                val invalid = composer.changedInstance(event) or composer.changed(onClick)
                var action = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered yet, as on this row's first
                // composition.
                if (invalid || action === Composer.Empty) {
                    action = EventActionLambda(event, onClick, 0)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                // The cast is needed because rememberedValue returns Any?. The stored value is
                // always the action built in this branch.
                ClubEventCard(event, action as () -> Unit, composer, Event.`$stable`)
                composer.endReplaceGroup()
            }
            1 -> {
                val item = items[index] as ClubListItem
                composer.startReplaceGroup(-93098147)
                composer.startReplaceGroup(135547421)
                // changed compares the list item with equals, so an equal new instance keeps the
                // old action.
                val invalid = composer.changed(item) or composer.changed(onClick)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = ClickHandler(2, item, onClick)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                ClubDirectoryCard(
                    item,
                    action as () -> Unit,
                    composer, 0
                )
                composer.endReplaceGroup()
            }
            2 -> {
                val event = items[index] as Event
                composer.startReplaceGroup(1907047036)
                composer.startReplaceGroup(892804464)
                val invalid = composer.changed(onClick) or composer.changedInstance(event)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    // This follows the kind 0 pattern, but the lambda gets its arguments in
                    // another order and a different number.
                    action = EventActionLambda(onClick, event, 1)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                EventCard(
                    event,
                    action as () -> Unit,
                    composer, 0
                )
                composer.endReplaceGroup()
            }
            3 -> {
                val membership = items[index] as Membership
                composer.startReplaceGroup(227809147)
                composer.startReplaceGroup(2085562116)
                val invalid = composer.changed(onClick) or composer.changed(membership)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    // Kinds 3, 5 and 6 all draw MembershipCard. They differ in the number given to
                    // the action lambda, and kind 6 also passes false and other trailing integers.
                    action = MembershipActionLambda(onClick, membership, 2)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                MembershipCard(
                    membership,
                    action as () -> Unit,
                    true,
                    composer, 384, 0
                )
                composer.endReplaceGroup()
            }
            4 -> {
                val club = items[index] as Club
                composer.startReplaceGroup(228885064)
                composer.startReplaceGroup(2085596471)
                val invalid = composer.changed(onClick) or composer.changed(club)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    // Unlike kind 1, this handler gets the callback before the item, with a
                    // different number.
                    action = ClickHandler(5, onClick, club)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                ClubCard(
                    club,
                    action as () -> Unit,
                    composer, 0
                )
                composer.endReplaceGroup()
            }
            5 -> {
                val membership = items[index] as Membership
                composer.startReplaceGroup(226612795)
                composer.startReplaceGroup(2085523524)
                val invalid = composer.changed(onClick) or composer.changed(membership)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = MembershipActionLambda(onClick, membership, 0)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                MembershipCard(
                    membership,
                    action as () -> Unit,
                    true,
                    composer, 384, 0
                )
                composer.endReplaceGroup()
            }
            6 -> {
                val membership = items[index] as Membership
                composer.startReplaceGroup(227229230)
                composer.startReplaceGroup(2085543460)
                val invalid = composer.changed(onClick) or composer.changed(membership)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = MembershipActionLambda(onClick, membership, 1)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                MembershipCard(
                    membership,
                    action as () -> Unit,
                    false,
                    composer, 0, 4
                )
                composer.endReplaceGroup()
            }
            else -> {
                // In the fallback, the event sits inside a panel whose whole area is clickable,
                // instead of a card that takes the action.
                val event = items[index] as Event
                composer.startReplaceGroup(646453315)
                composer.startReplaceGroup(-671882955)
                val invalid = composer.changed(onClick) or composer.changedInstance(event)
                var action = composer.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = EventActionLambda(onClick, event, 2)
                    composer.updateRememberedValue(action)
                }
                composer.endReplaceGroup()
                BocciaPanels.panel(
                    Modifier.clickable(onClick = action as () -> Unit),
                    rememberComposableLambda(906599202, true, EventInfoContent(event), composer, 54),
                    composer, 48, 0
                )
                composer.endReplaceGroup()
            }
        }
        // This closes the trace opened at the top. It runs on every path except the early skip,
        // which returns before tracing starts.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
