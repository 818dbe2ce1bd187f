/*
 * Builds the rows of a lazy list for one of two screens, chosen by the constructor that made the
 * object. The first constructor (kind 0) lays out a chat-style list from a ChatViewModel held in
 * the state. The second (kind 1) lays out an event detail page from an Event plus an
 * OrganizerEventDetailUiState. invoke receives the LazyListScope and appends items in a fixed
 * order, so position in the list follows call order. The same fields hold different things per
 * kind: subject is an h6.a? or an Event, and extra is a callback or an EventViewModelActions.
 */
package app.ui.organizer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.eventactions.GuardianScreenActions2
import app.ui.eventactions.ImageAttachmentMenuLambda1
import app.ui.eventactions.MappedPredicate
import app.ui.eventdetail.GuardianSetupBannerLambda0
import app.ui.eventdetail.InlineContentDocumentLambda
import app.ui.eventinfo.GuardianSetupBannerLambda2
import app.ui.eventinfo.ImageAttachmentMenuLambda2
import app.ui.form.Ui2SplitMainContentLambda
import app.ui.keys.ItemKeyLambda
import app.ui.lazy.GuardianSetupBannerLambda1
import app.ui.lazy.IndexedItemLambda
import com.elvito.domain.model.Event

class EventDetailLambda2 : (Any?) -> Any? {
    /**
     * Set to 0 or 1, and only by the constructors; invoke treats any value other than 0 as the
     * event page.
     */
    val kind: Int
    val uiState: State<Any?>
    val subject: Any?
    val onItemClick: ((Any?) -> Any?)?
    val onAction: ((Any?) -> Any?)?
    val onSelect: ((Any?) -> Any?)?
    val onRetry: ((Any?) -> Any?)?
    val extra: Any?

    constructor(
        state: State<Any?>,
        eventId: h6.a?,
        onSheetItemSelected: ((Any?) -> Any?)?,
        handlerB: ((Any?) -> Any?)?,
        onSheetActionSelected: ((Any?) -> Any?)?,
        handlerD: ((Any?) -> Any?)?,
        onIncomingCallResult: ((Any?) -> Any?)?,
    ) {
        // Kind 0 stores the fifth callback in extra, and invoke later casts it back to a function.
        kind = 0
        uiState = state
        subject = eventId
        this.onItemClick = onSheetItemSelected
        this.onAction = handlerB
        this.onSelect = onSheetActionSelected
        this.onRetry = handlerD
        extra = onIncomingCallResult
    }

    constructor(
        viewModel: EventViewModelActions,
        loadEventArg: State<Any?>,
        state: Event,
        onSheetItemSelected: ((Any?) -> Any?)?,
        handlerB: ((Any?) -> Any?)?,
        handlerD: ((Any?) -> Any?)?,
        onIncomingCallResult: ((Any?) -> Any?)?,
    ) {
        // Kind 1 keeps the view-model actions in extra and moves the last two callbacks into
        // onSelect and onRetry, so the field names do not match the parameter names here.
        kind = 1
        extra = viewModel
        uiState = loadEventArg
        subject = state
        this.onItemClick = onSheetItemSelected
        this.onAction = handlerB
        this.onSelect = handlerD
        this.onRetry = onIncomingCallResult
    }

    override fun invoke(p1: Any?): Any {
        // Throws ClassCastException if called with anything other than a LazyListScope.
        val lazyListScope = p1 as LazyListScope

        when (kind) {
            0 -> {
                lazyListScope.item(content = ChatScreenEffect.leadingItem)
                val pVar = uiState
                val itemContent = composableLambdaInstance(-1248322038, true, Ui2SplitMainContentLambda(pVar, 19))
                lazyListScope.item(content = itemContent)

                val x0 = subject as h6.a?
                val itemContent2 = composableLambdaInstance(-516146583, true, Ui2SplitMainContentLambda2(x0))
                lazyListScope.item(content = itemContent2)

                // The empty check alone decides between the placeholder row and the per-item rows;
                // the else branch reads the list again from the same State.
                if ((pVar.value as ChatViewModel).items.isEmpty()) {
                    lazyListScope.item(content = ChatScreenEffect.emptyItem)

                } else {
                    val list = (pVar.value as ChatViewModel).items
                    val localItems = ItemKeyLambda(22)
                    val localCount = list.size
                    // Wrappers mapping an item index to its key and content type
                    val key = MappedPredicate(22, localItems, list)
                    val contentType = IndexedItemLambda(list, 16)
                    val innerLambda = extra as ((Any?) -> Any?)?
                    val itemContent3 = composableLambdaInstance(-632812321, true, GuardianSettingsHintLambda(list, onItemClick, onAction, onSelect, onRetry, innerLambda))
                    // Lazy list keys must be unique within one list, and Compose throws on
                    // duplicates, so the key wrapper must give a distinct value for each entry.
                    lazyListScope.items(localCount, key, contentType, itemContent3)
                }
                // Added after either branch, so this row always ends the chat list.
                lazyListScope.item(content = ChatScreenEffect.trailingItem)
            }
            else -> {
                val pVar = uiState
                val state = subject as Event

                val itemContent4 = composableLambdaInstance(1682283089, true, GuardianSetupBannerLambda0(state, onItemClick, pVar, 8))

                lazyListScope.item(content = itemContent4)
                lazyListScope.item(content = EventComposables.afterHeaderItem)

                val itemContent5 = composableLambdaInstance(-1200806375, true, GuardianSetupBannerLambda1(state, pVar, 9))

                lazyListScope.item(content = itemContent5)
                // The photo header and its gallery row are added together or not at all.
                if (!state.venuePhotos.isEmpty()) {
                    lazyListScope.item(content = EventComposables.venuePhotosHeader)

                    val itemContent6 = composableLambdaInstance(719019199, true, GuardianSetupBannerLambda2(state, 5))

                    lazyListScope.item(content = itemContent6)
                }
                val pair = state.accessibilityNotes?.isNotBlank()
                // Null and blank strings both count as absent. For example, accessibilityNotes of
                // only spaces, no seatingLayout and wheelchairRoutes of "ramp" still show the
                // section through the third test.
                if (pair == true || state.seatingLayout?.isNotBlank() == true || state.wheelchairRoutes?.isNotBlank() == true) {
                    lazyListScope.item(content = EventComposables.accessibilityHeader)

                    val itemContent7 = composableLambdaInstance(-1607574296, true, GuardianSetupBannerLambda2(state, 7))

                    lazyListScope.item(content = itemContent7)
                }
                // Travel time is checked only for null, so a value of 0 minutes on its own is
                // enough to show the travel section.
                if (state.parkingInfo?.isNotBlank() == true || state.transitInfo?.isNotBlank() == true || state.nearbyHotels?.isNotBlank() == true || state.estimatedTravelTimeMinutes != null) {
                    lazyListScope.item(content = EventComposables.travelInfoHeader)

                    val itemContent8 = composableLambdaInstance(815531271, true, GuardianSetupBannerLambda2(state, 9))

                    lazyListScope.item(content = itemContent8)
                }
                lazyListScope.item(content = EventComposables.actionsHeader)

                // Non-null for objects made by the second constructor; the same actions object
                // feeds both the action row and the closing row.
                val event = extra as EventViewModelActions?
                val itemContent9 = composableLambdaInstance(-649562537, true, ImageAttachmentMenuLambda1(state, event, onAction, pVar))
                lazyListScope.item(content = itemContent9)

                lazyListScope.item(content = EventComposables.listHeader)
                val bVar = onSelect
                // An empty list shows one row built from the onSelect callback and the event
                // instead of per-item rows.
                if ((pVar.value as OrganizerEventDetailUiState).items.isEmpty()) {
                    val itemContent10 = composableLambdaInstance(663551741, true, ImageAttachmentMenuLambda2(bVar, state))

                    lazyListScope.item(content = itemContent10)
                } else {
                    val items = (pVar.value as OrganizerEventDetailUiState).items
                    val localItems11 = ItemKeyLambda(28)
                    val localCount = items.size
                    val key = MappedPredicate(24, localItems11, items)
                    val contentType = IndexedItemLambda(items, 18)

                    val itemContent11 = composableLambdaInstance(-632812321, true, InlineContentDocumentLambda(items, 2))

                    lazyListScope.items(localCount, key, contentType, itemContent11)
                }
                lazyListScope.item(content = EventComposables.closingHeader)

                // The closing row receives every stored callback, the actions object, the state
                // and the event.
                val itemContent12 = composableLambdaInstance(-1970180428, true, GuardianScreenActions2(event, pVar, state, onRetry, onItemClick, bVar, onAction))
                lazyListScope.item(content = itemContent12)
            }
        }
        return Unit
    }
}
