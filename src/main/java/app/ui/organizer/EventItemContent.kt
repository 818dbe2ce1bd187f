/*
 * Each row is built by looking up its event by position, wrapping every action callback into a
 * no-argument lambda for that event, and passing those lambdas to OrganizerEventCard.
 */
package app.ui.organizer

import com.elvito.domain.model.Event
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Row content of the organizer's event list: one card per event, with its actions bound to that event.
class EventItemContent(val events: List<Event>, val onPublish: (Event) -> Unit, val onComplete: (Event) -> Unit, val onCancel: (Event) -> Unit, val onEdit: (Event) -> Unit, val onDelete: (Event) -> Unit) {

    @Composable public fun invoke(item: LazyItemScope, index: Int) {
        // The index must lie within the events list, or this lookup throws
        // IndexOutOfBoundsException.
        val event = events.get(index)
        // Keying remember on both the callback and the event keeps the same lambda instance across
        // recompositions, and makes a new one only when either changes.
        val publishClick = remember(onPublish, event) { { onPublish(event) } }
        val completeClick = remember(onComplete, event) { { onComplete(event) } }
        val cancelClick = remember(onCancel, event) { { onCancel(event) } }
        val editClick = remember(onEdit, event) { { onEdit(event) } }
        val deleteClick = remember(event, onDelete) { { onDelete(event) } }
        OrganizerEventCard(event = event, onPublish = publishClick, onComplete = completeClick, onCancel = cancelClick, onEdit = editClick, onDelete = deleteClick)
    }
}
