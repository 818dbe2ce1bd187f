/*
 * Maps the club directory's callbacks onto navigation. Back pops, a tapped club opens its detail
 * page by slug, and the events shortcut pushes the event list. Creating a club depends on login
 * state.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.clubs.DirectoryScreen

internal class DirectoryScreenContent(
    private val nav: NavHostController,
    private val isLoggedIn: State<Boolean>,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        DirectoryScreen(
            onNavigateBack = { nav.popBackStack() },
            onClubTap      = { slug -> nav.navigate(Screen.ClubDetail(slug).route) },
            onNavigateToCreateClub = {
                if (isLoggedIn.value) nav.navigate(Screen.CreateClub.route)
                else nav.navigate(Screen.Login.route)
            },
            // бърз скок към списъка със събития
            onNavigateToEvents = { nav.navigate(Screen.EventList.route) },
        )
    }
}
