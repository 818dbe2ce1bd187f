/*
 * Renders the player profile destination and wires its back action to pop the controller's back
 * stack.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.player.PlayerProfileScreen

internal class AppNavGraphPlayerProfile(private val nav: NavHostController) {

	/**
	 * Content of the player profile destination.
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
		// Because nav is the key, the lambda is rebuilt only when another controller arrives;
		// otherwise the same instance is reused.
		val onBack = remember<() -> Unit>(nav) { { nav.popBackStack() } }
		PlayerProfileScreen(onBack)
	}
}
