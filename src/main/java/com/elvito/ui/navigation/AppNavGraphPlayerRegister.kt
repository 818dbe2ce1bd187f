package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.player.PlayerRegisterScreen

internal class AppNavGraphPlayerRegister(private val nav: NavHostController) {

	/**
	 * Content of the player registration destination.
	 *
	 * @param scope
	 * @param it
	 */
	@Composable()
	@NonRestartableComposable()
	public operator fun invoke(
		scope: AnimatedContentScope,
		it: NavBackStackEntry
	) {
		// Keyed on nav, so both callbacks keep their identity until the controller instance
		// changes.
		val onBack = remember<() -> Unit>(nav) { { nav.popBackStack() } }

		// Registration screen is dropped from the back stack once the dashboard opens
		val onRegistered = remember<() -> Unit>(nav) {
			{ nav.navigate(Screen.PlayerDashboard.route) { popUpTo(Screen.PlayerRegister.route) { inclusive = true } } }
		}

		// Once registered, Back from the dashboard lands on the entry below registration, because
		// popUpTo removed registration inclusively.
		PlayerRegisterScreen(onBack, onRegistered)
	}
}
