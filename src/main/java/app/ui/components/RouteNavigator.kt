/*
 * Turns a string id into a route and opens it on [navController], with [kind] picking the route
 * template. Kind 0 instead configures navigation options. Kind 3 opens its route through
 * navController.l with NavOptionsLambda(4), and every other kind goes through F_2.m with the same
 * trailing arguments. Several kinds share a template: 1, 6, 16, 17, 18, 22, 27 and 28 all open
 * "events/" plus the id, so changing one case leaves the others as they are.
 */
package app.ui.components

import O1.F_2
import O1.J_2

import navigation.NavOptionsLambda

/**
 * Navigation callbacks that open a route on [navController]; [kind] selects which route is opened.
 */
class RouteNavigator(
    val navController: F_2,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 receives an options object rather than a String; NavConfigurator(0) is
                // the callback that sets a = false on the argument passed to it.
                val options = p1 as J_2
                O1.C_2.t
                // Pop back to the graph's start destination and keep a single top instance.
                options.a(O1.f_2.a(navController.g()).l_2, NavConfigurator(0))
                options.b = true
            }

            1 -> {
                // With id "e7" this opens "events/e7".
                val id = p1 as String
                F_2.m(navController, "events/" + id, null, 6)
            }

            2 -> {
                // Kinds 2, 4 and 9 use the plural "clubs/" prefix, while kinds 3, 5, 7, 8 and 10
                // to 15 use "club/", and the two prefixes give different routes.
                val clubId = p1 as String
                F_2.m(navController, "clubs/" + clubId, null, 6)
            }

            3 -> {
                // Same route as kind 5, but opened through navController.l with
                // NavOptionsLambda(4) rather than F_2.m.
                val s = p1 as String
                navController.l("club/" + s + "/dashboard", NavOptionsLambda(4))
            }

            4 -> {
                val str = p1 as String
                F_2.m(navController, "clubs/" + str + "/join", null, 6)
            }

            5 -> {
                val str = p1 as String
                F_2.m(navController, "club/" + str + "/dashboard", null, 6)
            }

            6 -> {
                val id = p1 as String
                F_2.m(navController, "events/" + id, null, 6)
            }

            7 -> {
                val str = p1 as String
                F_2.m(navController, "club/" + str + "/donate", null, 6)
            }

            8 -> {
                val clubId = p1 as String
                F_2.m(navController, "club/" + clubId + "/email", null, 6)
            }

            9 -> {
                val str = p1 as String
                F_2.m(navController, "clubs/" + str + "/bootstrap-manager", null, 6)
            }

            10 -> {
                val str = p1 as String
                F_2.m(navController, "club/" + str + "/members", null, 6)
            }

            11 -> {
                val str = p1 as String
                F_2.m(navController, "club/" + str + "/events", null, 6)
            }

            12 -> {
                // With clubId "c42" this opens "club/c42/dues".
                val clubId = p1 as String
                F_2.m(navController, "club/" + clubId + "/dues", null, 6)
            }

            13 -> {
                val clubId = p1 as String
                F_2.m(navController, "club/" + clubId + "/chat", null, 6)
            }

            14 -> {
                val clubId = p1 as String
                F_2.m(navController, "club/" + clubId + "/settings", null, 6)
            }

            15 -> {
                val clubId = p1 as String
                F_2.m(navController, "club/" + clubId + "/profile", null, 6)
            }

            16 -> {
                val id = p1 as String
                F_2.m(navController, "events/" + id, null, 6)
            }

            17 -> {
                val id = p1 as String
                F_2.m(navController, "events/" + id, null, 6)
            }

            18 -> {
                val id = p1 as String
                F_2.m(navController, "events/" + id, null, 6)
            }

            19 -> {
                // Kinds 19 to 21 and 24 to 26 build the same three organizer routes in the same
                // order: edit, registrations, days.
                val id = p1 as String
                F_2.m(navController, "organizer/events/" + id + "/edit", null, 6)
            }

            20 -> {
                val id = p1 as String
                F_2.m(navController, "organizer/events/" + id + "/registrations", null, 6)
            }

            21 -> {
                val id = p1 as String
                F_2.m(navController, "organizer/events/" + id + "/days", null, 6)
            }

            22 -> {
                val id = p1 as String
                F_2.m(navController, "events/" + id, null, 6)
            }

            23 -> {
                // Kind 23 is the only one that opens the bare organizer event route.
                val id = p1 as String
                F_2.m(navController, "organizer/events/" + id, null, 6)
            }

            24 -> {
                val id = p1 as String
                F_2.m(navController, "organizer/events/" + id + "/edit", null, 6)
            }

            25 -> {
                val id = p1 as String
                F_2.m(navController, "organizer/events/" + id + "/registrations", null, 6)
            }

            26 -> {
                val id = p1 as String
                F_2.m(navController, "organizer/events/" + id + "/days", null, 6)
            }

            27 -> {
                val id = p1 as String
                F_2.m(navController, "events/" + id, null, 6)
            }

            28 -> {
                val id = p1 as String
                F_2.m(navController, "events/" + id, null, 6)
            }

            else -> {
                // Every kind not matched above, from 29 upward or negative, opens the registration
                // route for the event id.
                val id = p1 as String
                F_2.m(navController, "events/" + id + "/register", null, 6)
            }
        }
    }
}
