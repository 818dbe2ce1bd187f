/*
 * Shows the club dues screen as a navigation destination; its only callback, Back, pops the
 * current entry from the controller.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.dues.DuesScreen

internal class AppNavGraphClubDues(
    private val nav: NavHostController
) {
  @Composable
  operator fun invoke(
    AnimatedComposable: AnimatedContentScope,
    it: NavBackStackEntry
  ) {
    DuesScreen(
      onBack = remember(nav) {
          {
            // popBackStack returns false and leaves the stack as it is when there is nothing to
            // pop.
            nav.popBackStack()
          }
        }
    )
  }
}
