/*
 * Shows the bootstrap-manager screen in the nav graph. Back pops one entry, while finishing reads
 * the club slug from the back-stack entry's arguments: with a slug it opens that club's dashboard,
 * and with a blank or missing slug it returns home with the whole back stack cleared.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.elvito.ui.clubs.ClubBootstrapManagerScreen

class ClubBootstrapManagerRoute(private val nav: NavHostController) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        ClubBootstrapManagerScreen(
            onNavigateBack = { nav.popBackStack() },
            onFinished = {
                val slug = backStackEntry.arguments?.getString("slug")
                if (!slug.isNullOrBlank()) {
                    nav.navigate(Screen.ClubDashboard(slug).route) {
                        // For slug "chess", this pops up to and including the "chess" bootstrap
                        // entry, so back from the new dashboard skips the finished bootstrap
                        // screen.
                        popUpTo(Screen.ClubBootstrapManager(slug).route) { inclusive = true }
                    }
                } else {
                    // No club slug: go home and clear the back stack
                    nav.navigate(Screen.Home.route) { popUpTo(0) }
                }
            }
        )
    }
}
