package com.elvito.ui.organizer

// Content type for an item in the indexed list; the item is read but the type is always null.
internal class ItemsIndexedNullFunction<LT : Any>(
    private val items: List<LT>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still runs, so a bad index throws before null returns.
        items[index]
        return null
    }
}
