/*
 * Stores every argument of a club public screen call in a class that implements (Composer, Int) ->
 * Unit. These are the navigation callbacks, the view model, the two change masks and the defaults
 * mask. Invoking it passes them, in the order clubPublicScreenContent declares, followed by the
 * composer and force value it receives. Each String-taking callback is stored as given and is not
 * called here.
 */
package com.elvito.ui.clubs

import androidx.compose.runtime.Composer

// Passes the captured screen arguments on to clubPublicScreenContent.
class ClubPublicScreenRestart(
    val onBack: () -> Unit,
    val onOpenDashboard: (String) -> Unit,
    val onOpenEmail: (String) -> Unit,
    val onOpenWebsite: (String) -> Unit,
    val onOpenEvent: (String) -> Unit,
    val onOpenMember: (String) -> Unit,
    val onNavigateToLogin: () -> Unit,
    val onNavigateToRegister: () -> Unit,
    val onBootstrapManager: () -> Unit,
    val onOpenVenue: (String) -> Unit,
    val viewModel: ClubPublicViewModel,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) =
        clubPublicScreenContent(
            onBack,
            onOpenDashboard,
            onOpenEmail,
            onOpenWebsite,
            onOpenEvent,
            onOpenMember,
            onNavigateToLogin,
            onNavigateToRegister,
            onBootstrapManager,
            onOpenVenue,
            viewModel,
            changed,
            changed1,
            defaults,
            composer,
            force,
        )
}
