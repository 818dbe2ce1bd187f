/*
 * Wires the account screen into navigation: back pops one entry, and account deletion clears the
 * stack and opens the club directory.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.elvito.ui.auth.AccountScreen

@Composable
internal fun AccountRouteContent(nav: NavHostController, scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AccountScreen(
            onBack = remember(nav) { { nav.popBackStack() } },
            onAccountDeleted = remember(nav) { {
                nav.navigate(Screen.ClubDirectory.route) {
                    // Empties the back stack, so back cannot return to the deleted account's
                    // screens.
                    popUpTo(0)
                }
            } },
        )
}
