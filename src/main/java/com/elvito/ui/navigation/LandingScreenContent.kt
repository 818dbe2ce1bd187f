/*
 * Turns each landing-screen action into a navigation call on the shared controller. Most actions
 * push a fixed route. The event action builds its route from the given id, and club creation
 * branches on login state.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.home.LandingScreen

internal class LandingScreenContent(
    private val nav: NavHostController,
    private val isLoggedIn: State<Boolean>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        LandingScreen(
            onClubDirectory     = { nav.navigate(Screen.ClubDirectory.route) },
            onEventList         = { nav.navigate(Screen.EventList.route) },
            onRankings          = { nav.navigate(Screen.Rankings.route) },
            onEvent             = { id -> nav.navigate(Screen.EventDetail(id).route) },
            // ако вече е логнат, пропускаме login-а
            onCreateClub        = {
                if (isLoggedIn.value) nav.navigate(Screen.CreateClub.route)
                else nav.navigate(Screen.Login.route)
            },
            // друг вход от landing -> винаги Register / Login
            onRegister          = { nav.navigate(Screen.Register.route) },
            onLogin             = { nav.navigate(Screen.Login.route) },
        )
    }
}
