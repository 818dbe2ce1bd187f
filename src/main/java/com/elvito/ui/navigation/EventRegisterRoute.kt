/*
 * Wires the event registration screen's actions to navigation-controller calls.
 */
package com.elvito.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.elvito.ui.events.EventRegisterScreen

@Composable
fun EventRegisterRoute(nav: NavHostController) {
    EventRegisterScreen(
        onBack = { nav.popBackStack() },
        onDone = { eventId -> nav.navigate(Screen.EventDetail(eventId).route) },
        onEventList = { nav.navigate(Screen.EventList.route) },
    )
}
