/*
 * Shows coach registration: back pops the stack, and a finished registration pushes the dashboard
 * while dropping the registration entry.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.elvito.ui.coach.CoachRegisterScreen

/**
 * composable coachRegister.
 */
class CoachRegisterComposable(private val nav: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        CoachRegisterScreen(
            onBack = { nav.popBackStack() },
            onRegistered = {
                nav.navigate(Screen.CoachDashboard.route) {
                    // Removing the register route itself, inclusive, means back from the dashboard
                    // skips the finished form instead of reopening it.
                    popUpTo(Screen.CoachRegister.route) { inclusive = true }
                }
            },
        )
    }
}
