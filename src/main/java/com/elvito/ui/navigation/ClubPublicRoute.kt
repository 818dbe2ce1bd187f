/*
 * Maps each callback of the public club screen to a controller action, where back pops and every
 * other callback pushes a new entry without clearing the stack. Slug-taking callbacks build their
 * route from the slug the screen passes in, while directory, map and login use fixed routes.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.elvito.ui.clubs.ClubPublicScreen

class ClubPublicRoute(private val nav: NavHostController) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // The map callback opens the event list route, not a club-specific one.
        ClubPublicScreen(
            onNavigateBack = { nav.popBackStack() },
            onNavigateToJoin = { slug -> nav.navigate(Screen.JoinClub(slug).route) },
            onNavigateToDashboard = { slug -> nav.navigate(Screen.ClubDashboard(slug).route) },
            onNavigateToEvent = { slug -> nav.navigate(Screen.EventDetail(slug).route) },
            onNavigateToDonation = { slug -> nav.navigate(Screen.ClubDonate(slug).route) },
            onNavigateToEmail = { slug -> nav.navigate(Screen.ClubEmail(slug).route) },
            onNavigateToDirectory = { nav.navigate(Screen.ClubDirectory.route) },
            onNavigateToMap = { nav.navigate(Screen.EventList.route) },
            onNavigateToLogin = { nav.navigate(Screen.Login.route) },
            onNavigateToBootstrap = { slug -> nav.navigate(Screen.ClubBootstrapManager(slug).route) }
        )
    }
}
