/*
 * Shows the club chat screen as a navigation destination, with Back popping the top entry off the
 * controller's back stack.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.chat.ChatScreen

internal class AppNavGraphClubChat(
    private val nav: NavHostController
) {
  @Composable
  operator fun invoke(
    AnimatedComposable: AnimatedContentScope,
    it: NavBackStackEntry
  ) {
    // remember(nav) hands ChatScreen one lambda instance across recompositions until the
    // controller changes.
    ChatScreen(
      onBack = remember(nav) {
          {
            nav.popBackStack()
          }
        }
    )
  }
}
