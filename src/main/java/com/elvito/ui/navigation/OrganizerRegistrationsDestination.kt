/*
 * Connects the organizer registrations screen to the navigation controller with a single callback
 * that pops back to whatever destination opened it.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.organizer.OrganizerRegistrationsScreen

class OrganizerRegistrationsDestination(private val nav: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = OrganizerRegistrationsScreen(
        { nav.popBackStack() },
    )
}
