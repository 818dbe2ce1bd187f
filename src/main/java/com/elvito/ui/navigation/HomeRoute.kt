package com.elvito.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.elvito.ui.home.HomeScreen

/**
 * Every callback pushes onto the back stack without popping, so Back from any target screen
 * returns to Home.
 */
@Composable
fun HomeRoute(nav: NavHostController) {
    HomeScreen(
        onProfileHub = { nav.navigate(Screen.ProfileHub.route) },
        onClubDirectory = { nav.navigate(Screen.ClubDirectory.route) },
        onClubDetail = { clubId -> nav.navigate(Screen.ClubDetail(clubId).route) },
        onZenvoTia = { clubId -> nav.navigate(Screen.ZenvoTia(clubId).route) },
        onEventList = { nav.navigate(Screen.EventList.route) },
    )
}
