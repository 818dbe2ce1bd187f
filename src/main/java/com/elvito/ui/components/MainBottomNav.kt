/*
 * Draws a bottom navigation bar whose tabs depend on sign-in state. It highlights the tab whose
 * route equals the current back stack route and navigates to a tapped tab's route. The bar
 * recomposes when the back stack changes, since the current entry is observed as Compose state.
 */
package com.elvito.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Both lists hold four tabs and share the Clubs and Events entries, so switching sign-in state
 * changes only the first and last tab.
 */
val loggedInTabs: List<BottomNavTab> = listOf(
    BottomNavTab("Home", Icons.Default.Home, "home", "Home tab"),
    BottomNavTab("Clubs", Icons.Default.Groups, "clubs", "Clubs tab"),
    BottomNavTab("Events", Icons.Default.Event, "events", "Events tab"),
    BottomNavTab("Profile", Icons.Default.Person, "profile", "Profile tab"),
)

val loggedOutTabs: List<BottomNavTab> = listOf(
    BottomNavTab("Home", Icons.Default.Home, "landing", "Home tab"),
    BottomNavTab("Clubs", Icons.Default.Groups, "clubs", "Clubs tab"),
    BottomNavTab("Events", Icons.Default.Event, "events", "Events tab"),
    BottomNavTab("Sign In", Icons.Default.Person, "login", "Sign in tab"),
)

/**
 * Bottom navigation bar; shows the signed-in tabs when [isLoggedIn] is true, else the signed-out ones.
 */
@Composable
fun MainBottomNav(
    nav: NavHostController,
    isLoggedIn: Boolean,
) {
    val entry by nav.currentBackStackEntryAsState()
    // This is null until a destination is on the back stack, and then no tab matches.
    val currentRoute = entry?.destination?.route
    val tabs = if (isLoggedIn) loggedInTabs else loggedOutTabs
    NavigationBar(containerColor = MaterialTheme.colorScheme.surface) {
        for (tab in tabs) {
            // Selection is exact string equality, so a route with extra segments, such as "clubs/"
            // followed by an id, selects no tab.
            NavigationBarItem(
                selected = currentRoute == tab.route,
                onClick = {
                    // Tapping the tab of the current route does nothing.
                    if (currentRoute != tab.route) {
                        // Because inclusive is false, the start destination itself stays on the
                        // stack, so Back from any tab returns there instead of leaving a trail of
                        // earlier tabs.
                        nav.navigate(tab.route) {
                            // Pop back to the graph's start destination and keep a single top
                            // instance.
                            popUpTo(nav.graph.findStartDestination().id) { inclusive = false }
                            launchSingleTop = true
                        }
                    }
                },
                icon = { Icon(tab.icon, contentDescription = null) },
                modifier = Modifier.semantics { contentDescription = tab.description },
                label = { Text(tab.label) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = MaterialTheme.colorScheme.primary,
                    selectedTextColor = MaterialTheme.colorScheme.primary,
                    indicatorColor = MaterialTheme.colorScheme.primaryContainer,
                    unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                ),
            )
        }
    }
}
