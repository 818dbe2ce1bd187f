package app.eventdetail

import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.ListItemAccessor
import app.internal.util.LazyItemsBuilder

/** LazyRow content adding one item per entry of [items]; [kind] selects the content-type and item-content variant. */
class EventRowLambda(val items: List<Any?>, val title: String, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The receiver must be a LazyItemsBuilder, or the cast fails.
     */
    override fun invoke(p1: Any?): Any {
        val lazyRow = p1 as LazyItemsBuilder
        when (kind) {
            // One item is added per list entry, so an empty list adds none. Both branches share
            // the lambda key and differ only in accessor selector and badge kind.
            0 -> lazyRow.items(items.size, null, ListItemAccessor(items, 9),
                composableLambdaInstance(-632812321, true, ListItemBadge(items, title, 0)))
            else -> lazyRow.items(items.size, null, ListItemAccessor(items, 19),
                composableLambdaInstance(-632812321, true, ListItemBadge(items, title, 1)))
        }
        return Unit
    }
}
