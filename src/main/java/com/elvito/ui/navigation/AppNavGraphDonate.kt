/*
 * Shows the donation screen as a navigation destination, with Back popping the current entry off
 * the controller's back stack.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.donations.DonateScreen

internal class AppNavGraphDonate(
    private val nav: NavHostController
) {
  @Composable
  operator fun invoke(
    AnimatedComposable: AnimatedContentScope,
    it: NavBackStackEntry
  ) {
    DonateScreen(
      onBack = remember(nav) {
          {
            // Returns to the entry below this screen, and with nothing to pop it returns false and
            // changes nothing.
            nav.popBackStack()
          }
        }
    )
  }
}
