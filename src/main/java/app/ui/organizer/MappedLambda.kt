/*
 * Dispatches on kind to one of several small one-argument functions: semantics setters, key
 * extractors for list items, a CSV row builder and type checks. Each branch casts its argument
 * first, so an argument of the wrong type throws ClassCastException.
 */
package app.ui.organizer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.common.CommonItems
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.PlayerProfile
import com.elvito.domain.model.PlayerRanking
import com.elvito.domain.model.PracticeRequest
import kotlin.coroutines.CoroutineContext

class MappedLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            1 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            2 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            3 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            4 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            5 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            6 -> (p1 as EventRegistration).id
            7 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            8 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.g(x0, 0)}
            // Only checks that the argument is a String, then returns Unit.
            9 -> {p1 as String; Unit}
            // Quotes each cell through kind 11 and joins the results with commas. Cells a and b,c
            // become "a","b,c", so a comma inside a cell stays within its quotes. Every cell must
            // be a String.
            10 -> (p1 as List<*>).joinToString(",") { cell -> MappedLambda(11).invoke(cell) as CharSequence }
            // Quotes a CSV cell, doubling any embedded quotes
            11 -> {val x0 = p1 as String; "\"" + x0.replace("\"", "\"\"") + "\""}
            12 -> (p1 as PlayerProfile).userId
            13 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            14 -> (p1 as PracticeRequest).id
            15 -> (p1 as PracticeRequest).id
            16 -> (p1 as EventRegistration).id
            17 -> {p1 as String; Unit}
            18 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            19 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            20 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            21 -> {val x0 = p1 as LazyListScope; x0.item(content = CommonItems.columnItem)}
            22 -> (p1 as EventRegistration).id
            // Falls back to the name when userId is null, so rank 3 with no userId and the name
            // Ana yields 3-Ana.
            23 -> {val x0 = p1 as PlayerRanking; "${x0.rank}-${x0.userId ?: x0.name}"}
            24 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            25 -> {val x0 = p1 as SemanticsPropertyReceiver; B0.u_2.e(x0)}
            26 -> {p1 as s0.W_2; Unit}
            // Returns the argument itself once the cast succeeds.
            27 -> p1 as g2.h_2
            else -> (p1 as CoroutineContext.Element) as? s6.y_2
        }
    }
}
