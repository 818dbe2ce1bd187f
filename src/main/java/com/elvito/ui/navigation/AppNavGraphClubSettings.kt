/*
 * Shows the club settings screen as a navigation destination, with Back popping the current entry
 * off the controller's back stack.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.settings.ClubSettingsScreen

internal class AppNavGraphClubSettings(
    private val nav: NavHostController
) {
  @Composable
  operator fun invoke(
    AnimatedComposable: AnimatedContentScope,
    it: NavBackStackEntry
  ) {
    ClubSettingsScreen(
      onBack = remember(nav) {
          {
            // The pop lambda is remembered on nav, so it keeps one identity across recompositions.
            nav.popBackStack()
          }
        }
    )
  }
}
