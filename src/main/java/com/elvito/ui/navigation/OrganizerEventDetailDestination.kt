/*
 * Connects the organizer event detail screen to the navigation controller: after the pop-back
 * callback, four id callbacks open, in this order, the event form, registrations, event days and
 * event detail routes.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.organizer.OrganizerEventDetailScreen

class OrganizerEventDetailDestination(private val nav: NavHostController) {
    /**
     * The screen takes these callbacks by position, so reordering the lambdas would send its
     * actions to the wrong routes.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = OrganizerEventDetailScreen(
        { nav.popBackStack() },
        { id -> nav.navigate(Screen.OrganizerEventForm(id).route) },
        { id -> nav.navigate(Screen.OrganizerRegistrations(id).route) },
        { id -> nav.navigate(Screen.OrganizerEventDays(id).route) },
        { id -> nav.navigate(Screen.EventDetail(id).route) },
    )
}
