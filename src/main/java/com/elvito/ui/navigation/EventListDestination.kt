/*
 * Connects the event list screen to the navigation controller: the first callback pops back, and
 * the second opens the detail route for the chosen id.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.events.EventListScreen

class EventListDestination(private val nav: NavHostController) {
    /**
     * Only the lambdas use the controller; scope and entry are passed in but not read here.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = EventListScreen(
        { nav.popBackStack() },
        { id -> nav.navigate(Screen.EventDetail(id).route) },
    )
}
