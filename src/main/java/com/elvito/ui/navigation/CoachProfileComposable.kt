/*
 * Shows the coach profile for a navigation destination, with back popping the held controller's
 * back stack so the previous destination, such as the dashboard, reappears.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.elvito.ui.coach.CoachProfileScreen

/**
 * composable coachProfile.
 */
class CoachProfileComposable(private val nav: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        CoachProfileScreen(onBack = { nav.popBackStack() })
    }
}
