/*
 * Shows the coach dashboard for a navigation destination and routes its three callbacks through
 * the held navigation controller.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.elvito.ui.coach.CoachDashboardScreen

/**
 * composable coachDashboard.
 */
class CoachDashboardComposable(private val nav: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        CoachDashboardScreen(
            onBack = { nav.popBackStack() },
            onNavigateProfile = { nav.navigate(Screen.CoachProfile.route) },
            onNavigateDirectory = { nav.navigate(Screen.CoachDirectory.route) },
        )
    }
}
