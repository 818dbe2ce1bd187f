/*
 * Wires the organizer dashboard screen to the navigation host by giving it one callback per
 * action. Back pops the stack; each other callback pushes a route built from Screen, using the
 * event id passed in where the route needs one. The scope and entry arguments are not read.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.organizer.OrganizerDashboardScreen

internal class OrganizerDashboardRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The trailing Unit makes the lambda's type () -> Unit; without it, the lambda would
        // return the Boolean from popBackStack.
        val onBack = { nav.popBackStack(); Unit }
        // This uses the same form route as onOpenEvent, but is built without an event id.
        val onCreateEvent = {
            nav.navigate(Screen.OrganizerEventForm().route)
            Unit
        }
        val onOpenEvent = { eventId: String ->
            nav.navigate(Screen.OrganizerEventForm(eventId).route)
            Unit
        }
        val onOpenRegistrations = { eventId: String ->
            nav.navigate(Screen.OrganizerRegistrations(eventId).route)
            Unit
        }
        val onOpenEventDays = { eventId: String ->
            nav.navigate(Screen.OrganizerEventDays(eventId).route)
            Unit
        }
        // This callback and the next both take an event id but push different routes: EventDetail
        // here, and OrganizerEventDetail next.
        val onOpenEventDetail = { eventId: String ->
            nav.navigate(Screen.EventDetail(eventId).route)
            Unit
        }
        val onOpenOrganizerEventDetail = { eventId: String ->
            nav.navigate(Screen.OrganizerEventDetail(eventId).route)
            Unit
        }
        OrganizerDashboardScreen(
            onBack = onBack,
            onCreateEvent = onCreateEvent,
            onOpenEvent = onOpenEvent,
            onOpenRegistrations = onOpenRegistrations,
            onOpenEventDays = onOpenEventDays,
            onOpenEventDetail = onOpenEventDetail,
            onOpenOrganizerEventDetail = onOpenOrganizerEventDetail,
        )
    }
}
