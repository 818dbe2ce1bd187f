/*
 * Routes the profile hub's actions. Most push a profile, registration, dashboard or account
 * destination, while logout resets the stack to the club directory.
 */
package com.elvito.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.elvito.ui.home.ProfileScreen

@Composable
fun ProfileRoute(nav: NavHostController) {
    ProfileScreen(
        onNavigateToPlayerProfile = { nav.navigate(Screen.PlayerProfile.route) },
        onNavigateToCoachProfile = { nav.navigate(Screen.CoachProfile.route) },
        onNavigateToPlayerRegister = { nav.navigate(Screen.PlayerRegister.route) },
        onNavigateToCoachRegister = { nav.navigate(Screen.CoachRegister.route) },
        onNavigateToOrganizerRegister = { nav.navigate(Screen.OrganizerRegister.route) },
        onNavigateToOrganizerDashboard = { nav.navigate(Screen.OrganizerDashboard.route) },
        onNavigateToAccount = { nav.navigate(Screen.Account.route) },
        onLogout = {
            // Clear the back stack before showing the club directory
            nav.navigate(Screen.ClubDirectory.route) {
                // Passing 0 to popUpTo pops every entry, the start destination included, before
                // the directory is pushed, so back after logout cannot return to the profile
                // screens.
                popUpTo(0)
            }
        },
    )
}
