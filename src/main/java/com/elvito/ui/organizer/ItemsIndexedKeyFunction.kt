package com.elvito.ui.organizer

// Function to get the key for an item in the indexed list.
internal class ItemsIndexedKeyFunction<LT : Any>(
    private val key: (Int, LT) -> Any,
    private val items: List<LT>
) : (Int) -> Any? {
    /**
     * The index must fall within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = key(index, items[index])
}
