/*
 * Adds one lazy-list row per photo from the form state. Kind 0 uses existingPhotoUrls, and any
 * other kind uses selectedPhotoUris. The row lambda receives the list, the shared ItemActions and
 * the kind, which lets it tell the two lists apart.
 */
package app.ui.organizer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.lazy.IndexedItemLambda

class RowItemsLambda(
    val stateHolder: State<OrganizerEventFormUiState>,
    val actionsHolder: ItemActions,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val lazyListScope = p1 as LazyListScope
        when (kind) {
            0 -> {
                val localItems = stateHolder.value.existingPhotoUrls
                val localCount = localItems.size
                val local = IndexedItemLambda(localItems, 20)
                val handlers = localItems
                val array = actionsHolder
                val itemContent = composableLambdaInstance(-1091073711, true, Ui2PasswordChangeDialogLambda0(handlers, array, 0))
                // A null key keys rows by position, so removing a photo shifts the identity of
                // every later row.
                lazyListScope.items(localCount, null, local, itemContent)
            }
            else -> {
                val localItems = stateHolder.value.selectedPhotoUris
                val localCount = localItems.size
                val local = IndexedItemLambda(localItems, 21)
                val handlers = localItems
                val array = actionsHolder
                val itemContent = composableLambdaInstance(-1091073711, true, Ui2PasswordChangeDialogLambda0(handlers, array, 1))
                lazyListScope.items(localCount, null, local, itemContent)
            }
        }
        return Unit
    }
}
