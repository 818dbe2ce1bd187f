/*
 * Shows the club profile screen and maps its two callbacks onto the held NavHostController. Back
 * pops one entry, while going home opens the Home route. Because invoke is an operator, an
 * instance is called like a function with the scope and entry.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.profile.ClubProfileScreen

internal class AppNavGraphClubProfile(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        ClubProfileScreen(
            onBack = { nav.popBackStack() },
            // Clears the whole back stack before showing Home.
            onNavigateToHome = { nav.navigate(Screen.Home.route) { popUpTo(0) } },
        )
    }
}
