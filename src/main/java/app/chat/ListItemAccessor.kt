/*
 * Reads items[index], so an out-of-range index throws, then returns null.
 */
package app.chat

import kotlin.jvm.functions.Function1

class ListItemAccessor(
    val items: List<*>,
    val kind: Int,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
