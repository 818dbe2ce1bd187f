package app.ui.organizer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class StringSemanticsLambda(val text: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val x0 = p1 as SemanticsPropertyReceiver
        when (kind) {
            // Kind 20 applies g with 0 before setting text. Other kinds only set text.
            20 -> {
                B0.u_2.g(x0, 0)
                B0.u_2.f(x0, text)
            }
            else -> B0.u_2.f(x0, text)
        }
        return Unit
    }
}
