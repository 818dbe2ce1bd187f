/*
 * Shows the registration screen as a navigation destination: Back pops it, and successful
 * registration makes Home the sole stack entry.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.auth.RegisterScreen

internal class AppNavGraphRegister(
    private val nav: NavHostController
) {
  @Composable
  operator fun invoke(
    AnimatedComposable: AnimatedContentScope,
    it: NavBackStackEntry
  ) {
    RegisterScreen(
      onBack = remember(nav) {
          {
            nav.popBackStack()
          }
        },
      onRegistered = remember(nav) {
          {
            // Go home and clear the whole back stack
            nav.navigate(Screen.Home.route) {
                  // Popping happens within this navigate call, so Back from Home cannot reach
                  // registration or earlier screens.
                  popUpTo(0)
                }
          }
        }
    )
  }
}
