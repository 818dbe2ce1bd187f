/*
 * A semantics block that always sets the content description to the given text and picks a role by
 * case index.
 */
package app.ui.player

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class SemanticsTextLambda(text: String, i: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    val caseIndex: Int
    val text: String

    init {
        caseIndex = i
        this.text = text
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Index 4 adds the button role, 0 to 3 and 5 to 7 add no role, and any other value, such
        // as 8 or -1, adds the image role.
        when (caseIndex) {
            4 -> {
                receiver.role = Role.Button
                receiver.contentDescription = text
            }

            0, 1, 2, 3, 5, 6, 7 -> {
                receiver.contentDescription = text
            }

            else -> {
                receiver.contentDescription = text
                receiver.role = Role.Image
            }
        }
    }
}
