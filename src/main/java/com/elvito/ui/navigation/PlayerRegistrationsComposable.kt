/*
 * Shows the player's registrations; back pops the stack, and tapping an event pushes that event's
 * detail route, built from the tapped id.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.elvito.ui.player.PlayerRegistrationsScreen

/**
 * composable playerRegistrations.
 */
class PlayerRegistrationsComposable(private val nav: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        PlayerRegistrationsScreen(
            onNavigateBack = { nav.popBackStack() },
            onEventTap = { id -> nav.navigate(Screen.EventDetail(id).route) },
        )
    }
}
