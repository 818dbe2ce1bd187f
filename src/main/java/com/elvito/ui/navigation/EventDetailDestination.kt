/*
 * Connects the event detail screen to the navigation controller: one callback pops back, and the
 * other builds the registration route from an id and opens it.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.events.EventDetailScreen

class EventDetailDestination(private val nav: NavHostController) {
    /**
     * As an operator, an instance can be called like a composable function.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = EventDetailScreen(
        { nav.popBackStack() },
        { id -> nav.navigate(Screen.EventRegister(id).route) },
    )
}
