/*
 * Maps each home screen action to a forward navigation that pushes a new destination onto the back
 * stack.
 */
package com.elvito.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.elvito.ui.home.HomeScreen

@Composable
fun HomeRoute(nav: NavHostController) {
    HomeScreen(
        onNavigateToProfile = { nav.navigate(Screen.ProfileHub.route) },
        onNavigateToDirectory = { nav.navigate(Screen.ClubDirectory.route) },
        onNavigateToClubPublic = { clubId -> nav.navigate(Screen.ClubDetail(clubId).route) },
        onNavigateToClubDashboard = { clubId -> nav.navigate(Screen.ClubDashboard(clubId).route) },
        onNavigateToEvents = { nav.navigate(Screen.EventList.route) },
    )
}
