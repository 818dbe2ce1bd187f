/*
 * Shows the club email screen as a navigation destination whose Back action pops the current entry
 * off the controller's back stack.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.email.ClubEmailScreen

internal class AppNavGraphClubEmail(
    private val nav: NavHostController
) {
  @Composable
  operator fun invoke(
    AnimatedComposable: AnimatedContentScope,
    it: NavBackStackEntry
  ) {
    // The callback is remembered per controller, so recompositions reuse one lambda instead of
    // building a new one.
    ClubEmailScreen(
      onBack = remember(nav) {
          {
            nav.popBackStack()
          }
        }
    )
  }
}
