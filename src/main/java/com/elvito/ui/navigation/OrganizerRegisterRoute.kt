/*
 * Connects the organizer registration screen to navigation. Back pops the stack. A completed
 * registration moves to the dashboard and drops the registration screen from history.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.organizer.OrganizerRegisterScreen

// ═══════════════════════════════════════════════════════════
//  Organizer Screens
// ═══════════════════════════════════════════════════════════

internal class OrganizerRegisterRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val onBack = { nav.popBackStack(); Unit }
        val onRegister = {
            nav.navigate(Screen.OrganizerDashboard.route) {
                // inclusive = true removes the registration entry itself, so a stack of [X,
                // Register] becomes [X, Dashboard], and back from the dashboard skips the
                // registration form.
                popUpTo(Screen.OrganizerRegister.route) { inclusive = true }
            }
            Unit
        }
        OrganizerRegisterScreen(
            onBack = onBack,
            onRegister = onRegister,
        )
    }
}
