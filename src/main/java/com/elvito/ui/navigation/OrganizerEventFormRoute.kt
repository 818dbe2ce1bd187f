/*
 * Hosts the organizer event form with both of its callbacks bound to popBackStack. Going back and
 * saving successfully both return to the previous destination, and the screen call receives no
 * event id.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.organizer.OrganizerEventFormScreen

internal class OrganizerEventFormRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val onBack = { nav.popBackStack(); Unit }
        val onCancel = { nav.popBackStack(); Unit }
        OrganizerEventFormScreen(
            onNavigateBack = onBack,
            onSaveSuccess = onCancel,
        )
    }
}
