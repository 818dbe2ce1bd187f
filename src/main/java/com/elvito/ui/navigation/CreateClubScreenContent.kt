/*
 * Wires the create-club form to the navigation controller: back pops one entry, and a finished
 * club opens its dashboard, addressed by the slug the form hands back.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.clubs.CreateClubScreen

internal class CreateClubScreenContent(
    private val nav: NavHostController,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        CreateClubScreen(
            onBack = { nav.popBackStack() },
            onClubDashboard = { slug ->
                nav.navigate(Screen.ClubDashboard(slug).route) {
                    // махаме CreateClub от стека —
                    // back от dashboard не връща на формата
                    popUpTo(Screen.CreateClub.route) { inclusive = true }
                }
            },
        )
    }
}
