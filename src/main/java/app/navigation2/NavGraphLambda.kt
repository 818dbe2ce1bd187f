/*
 * Packs many small callbacks into one function class whose variant chooses the behaviour applied
 * to the argument. Route-building variants pass a fresh NavGraphLambda with the next variant as
 * their nested block, pairing 4→5, 11→12, 13→14, 15→16 and 17→18. Variants 22, 25 and 28 return an
 * identifying string, and the others return Unit. A variant above 28 falls into else. An argument
 * of the wrong type throws ClassCastException.
 */
package app.navigation2

import B0.u_2
import B0.x_2
import O1.J_2
import O1.T_2
import O1.b_2
import O1.h_2
import com.elvito.data.remote.dto.EventDay
import com.elvito.domain.model.Event

class NavGraphLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (variant) {
            0 -> (obj as h_2).a()
            1 -> (obj as h_2).a()
            2 -> (obj as h_2).a()
            3 -> (obj as h_2).a()
            4 -> (obj as J_2).b("clubs/new", NavGraphLambda(5))
            5 -> (obj as T_2).a = true
            6 -> (obj as J_2).a(0, b_2.q)
            7 -> (obj as T_2).a = true
            8 -> (obj as J_2).a(0, b_2.q)
            9 -> (obj as J_2).a(0, b_2.q)
            10 -> (obj as J_2).a(0, b_2.q)
            11 -> (obj as J_2).b("player/register", NavGraphLambda(12))
            12 -> (obj as T_2).a = true
            13 -> { (obj as J_2).also {
                it.b("login", NavGraphLambda(14))
                it.b = true
            } }
            14 -> (obj as T_2).a = true
            15 -> (obj as J_2).b("coach/register", NavGraphLambda(16))
            16 -> (obj as T_2).a = true
            17 -> (obj as J_2).b("organizer/register", NavGraphLambda(18))
            18 -> (obj as T_2).a = true
            19 -> (obj as J_2).a(0, b_2.q)
            20 -> (obj as J_2).a(0, b_2.q)
            21 -> (obj as J_2).a(0, b_2.q)
            22 -> { return (obj as Event).id }
            23 -> { u_2.e(obj as x_2) }
            24 -> { u_2.e(obj as x_2) }
            // A null id becomes an empty string, so the result is never null.
            25 -> { return (obj as EventDay).id ?: "" }
            26 -> { u_2.e(obj as x_2) }
            27 -> { u_2.e(obj as x_2) }
            // Falls back step by step: an EventDay with a null id but a set date yields the date,
            // and one with neither yields "day".
            28 -> { return (obj as EventDay).id ?: obj.date ?: "day" }
            else -> { u_2.e(obj as x_2) }
        }
        // Reached only by variants that do not return earlier.
        return Unit
    }
}
