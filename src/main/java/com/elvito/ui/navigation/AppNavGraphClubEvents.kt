/*
 * Shows the club events list as a navigation destination: Back pops the current entry, and picking
 * an event pushes its detail route.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.events.ClubEventsScreen

internal class AppNavGraphClubEvents(
    private val nav: NavHostController
) {
  @Composable
  operator fun invoke(
    AnimatedComposable: AnimatedContentScope,
    it: NavBackStackEntry
  ) {
    // Both callbacks are remembered per controller, and an event id goes unchanged into
    // Screen.EventDetail, whose route is pushed above this list.
    ClubEventsScreen(
      onBack = remember(nav) {
          {
            nav.popBackStack()
          }
        },
      onOpenDetail = remember(nav) {
          { eventId: String ->
            nav.navigate(Screen.EventDetail(eventId).route)
          }
        }
    )
  }
}
