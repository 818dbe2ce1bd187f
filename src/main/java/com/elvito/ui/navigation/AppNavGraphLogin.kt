/*
 * Shows the login screen and maps each of its five callbacks to a route on the held
 * NavHostController. Only a successful login replaces the back stack; the other four push a new
 * destination.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.auth.LoginScreen

internal class AppNavGraphLogin(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Register, forgot password, club directory and event list are pushed on top of Login
        // without popping, so pressing back from them returns here.
        LoginScreen(
            onNavigateToRegister = { nav.navigate(Screen.Register.route) },
            onNavigateToForgotPassword = { nav.navigate(Screen.ForgotPassword.route) },
            // Clears the whole back stack before showing Home.
            onLoginSuccess = { nav.navigate(Screen.Home.route) { popUpTo(0) } },
            onNavigateToClubDirectory = { nav.navigate(Screen.ClubDirectory.route) },
            onNavigateToEventList = { nav.navigate(Screen.EventList.route) },
        )
    }
}
