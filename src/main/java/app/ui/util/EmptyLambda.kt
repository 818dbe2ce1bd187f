/*
 * Function object that does nothing and returns null when invoked.
 */
package app.ui.util

internal object EmptyLambda : Function0<Any?> {
    override fun invoke(): Any? = null
}
