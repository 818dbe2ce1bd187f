/*
 * Shows the club members screen for a navigation destination; its back action pops one entry off
 * the held NavHostController's back stack.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.members.MembersScreen

internal class AppNavGraphClubMembers(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        MembersScreen(
            onBack = { nav.popBackStack() },
        )
    }
}
