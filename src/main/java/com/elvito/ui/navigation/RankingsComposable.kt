/*
 * Shows the rankings screen for a navigation destination, with back popping the held controller's
 * back stack to return to the previous destination.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.elvito.ui.player.RankingsScreen

/**
 * composable rankings.
 */
class RankingsComposable(private val nav: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RankingsScreen(onBack = { nav.popBackStack() })
    }
}
