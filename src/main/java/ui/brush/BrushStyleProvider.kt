/*
 * Returns the source's alpha for index 0, and the source otherwise.
 */
package ui.brush

class BrushStyleProvider(private val source: Style, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> source.alpha
            else -> source
        }
    }
}
