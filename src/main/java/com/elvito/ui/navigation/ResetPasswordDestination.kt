/*
 * Connects the reset password screen to the navigation controller through a single callback that
 * goes forward to the login route instead of popping back.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.auth.ResetPasswordScreen

class ResetPasswordDestination(private val nav: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) = ResetPasswordScreen(
        // Return to login with the whole back stack cleared
        { nav.navigate(Screen.Login.route) { popUpTo(0) } },
    )
}
