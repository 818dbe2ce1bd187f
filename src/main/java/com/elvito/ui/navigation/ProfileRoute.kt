package com.elvito.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.elvito.ui.home.ProfileScreen

/**
 * The other callbacks push onto the stack and keep this screen beneath them.
 */
@Composable
fun ProfileRoute(nav: NavHostController) {
    ProfileScreen(
        onPlayerProfile = { nav.navigate(Screen.PlayerProfile.route) },
        onCoachProfile = { nav.navigate(Screen.CoachProfile.route) },
        onPlayerRegister = { nav.navigate(Screen.PlayerRegister.route) },
        onCoachRegister = { nav.navigate(Screen.CoachRegister.route) },
        onOrganizerRegister = { nav.navigate(Screen.OrganizerRegister.route) },
        onOrganizerDashboard = { nav.navigate(Screen.OrganizerDashboard.route) },
        onAccount = { nav.navigate(Screen.Account.route) },
        onAccountClubDirectory = {
            // Clear the back stack before showing the club directory
            nav.navigate(Screen.ClubDirectory.route) {
                // With nothing left underneath, Back from the directory cannot return to this
                // profile screen.
                popUpTo(0)
            }
        },
    )
}
