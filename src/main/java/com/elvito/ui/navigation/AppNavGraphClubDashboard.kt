/*
 * Maps the club dashboard's navigation callbacks onto one NavHostController. Back pops the back
 * stack. Each of the other callbacks builds a club route from the id it receives and navigates
 * there, which pushes a new back stack entry.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.dashboard.ClubDashboardScreen

/**
 * Wires the club dashboard destination to navigation on one NavHostController.
 */
internal class AppNavGraphClubDashboard(
    private val nav: NavHostController,
) {
    /**
     * Inside each lambda, it is the callback's own argument and shadows the NavBackStackEntry
     * parameter, so the routes take their id from the screen and not from the entry.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Each callback receives the club id and opens the matching club route.
        ClubDashboardScreen(
            onNavigateBack = { nav.popBackStack() },
            onNavigateToMembers = { nav.navigate(Screen.ClubMembers(it).route) },
            onNavigateToEvents = { nav.navigate(Screen.ClubEvents(it).route) },
            onNavigateToDues = { nav.navigate(Screen.ClubDues(it).route) },
            onNavigateToChat = { nav.navigate(Screen.ClubChat(it).route) },
            onNavigateToSettings = { nav.navigate(Screen.ClubSettings(it).route) },
            onNavigateToProfile = { nav.navigate(Screen.ClubProfile(it).route) },
        )
    }
}
