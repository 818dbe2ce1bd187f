/*
 * Bundles small callbacks chosen by [kind]: most return the id of a domain object for use as a
 * key, and the rest act on their argument and return Unit. RouteNavigator uses kind 0 when it sets
 * its navigation options.
 */
package app.ui.components

import com.elvito.domain.model.Club
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventScheduleDay
import com.elvito.domain.model.Membership

import O1.T_2
import O1.h_2
import B0.u_2
import B0.x_2
import events.EventDetailLabels

/**
 * Small callbacks for pop-up options, list item keys, semantics and navigation arguments; [kind] selects one.
 */
class NavConfigurator(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val popUpTo = p1 as T_2
                popUpTo.a = false
                return Unit
            }

            1 -> {
                val it = p1 as EventScheduleDay
                return it.id
            }

            2 -> {
                val lazyColumn = p1 as D.C_2
                D.C_2.a(lazyColumn, EventDetailLabels.headerItem)
                D.C_2.a(lazyColumn, EventDetailLabels.bodyItem)
                return Unit
            }

            // Kinds 3 and 13 are identical; both take an Event and return its id.
            3 -> {
                val it = p1 as Event
                return it.id
            }

            4, 5, 6, 7, 8 -> {
                val semantics = p1 as x_2
                u_2.e(semantics)
                return Unit
            }

            9, 10, 11 -> {
                val it = p1 as Membership
                return it.id
            }

            12 -> {
                val it = p1 as Club
                return it.id
            }

            13 -> {
                val it = p1 as Event
                return it.id
            }

            else -> {
                // Every kind not matched above, including negative values and anything from 14 up,
                // lands here and expects an h_2.
                val navArgument = p1 as h_2
                navArgument.a()
                return Unit
            }
        }
    }
}
