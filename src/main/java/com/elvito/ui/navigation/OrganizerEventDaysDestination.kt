/*
 * Connects the organizer event days screen to the navigation controller, giving it a single
 * callback that pops the back stack to return to the previous destination.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.organizer.OrganizerEventDaysScreen

class OrganizerEventDaysDestination(private val nav: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = OrganizerEventDaysScreen(
        { nav.popBackStack() },
    )
}
