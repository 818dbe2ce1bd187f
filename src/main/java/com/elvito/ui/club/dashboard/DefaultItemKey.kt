/*
 * Function object that returns null for every input, null included.
 */
package com.elvito.ui.club.dashboard

object DefaultItemKey : Function1<Any?, Nothing?> {
    override fun invoke(
        item: Any?
    ): Nothing? {
        return null
    }
}
