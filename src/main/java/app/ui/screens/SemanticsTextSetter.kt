package app.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Semantics block that applies [text] to the receiver; every [caseIndex] behaves the same.
 */
class SemanticsTextSetter(val text: String, val caseIndex: Int) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * caseIndex is never read here, so it does not change the result.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}
