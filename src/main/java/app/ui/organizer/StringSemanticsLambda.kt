/*
 * Sets the stored text as the content description of a semantics node; kind 20 also gives the node
 * the Button role.
 */
package app.ui.organizer

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class StringSemanticsLambda(val text: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val x0 = p1 as SemanticsPropertyReceiver
        when (kind) {
            20 -> {
                x0.role = Role.Button
                x0.contentDescription = text
            }
            else -> x0.contentDescription = text
        }
        return Unit
    }
}
