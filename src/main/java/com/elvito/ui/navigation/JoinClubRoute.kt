/*
 * Wires the join-club screen so that both leaving and a successful join pop back to the previous
 * entry, while login is pushed on top and keeps this screen beneath it.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.elvito.ui.clubs.JoinClubScreen

class JoinClubRoute(private val nav: NavHostController) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        JoinClubScreen(
            onNavigateBack = { nav.popBackStack() },
            onJoinSuccess = { nav.popBackStack() },
            onNavigateToLogin = { nav.navigate(Screen.Login.route) }
        )
    }
}
