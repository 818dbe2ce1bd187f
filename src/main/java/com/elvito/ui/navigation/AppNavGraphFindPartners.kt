/*
 * Renders the find partners destination; its only wiring is a back callback that pops the current
 * entry from the controller's back stack.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.player.FindPartnersScreen

internal class AppNavGraphFindPartners(private val nav: NavHostController) {

	/**
	 * Content of the find partners destination.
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
		// Remembered per controller, so recompositions pass the same callback instance; whether a
		// pop actually happened is ignored.
		val onBack = remember<() -> Unit>(nav) { { nav.popBackStack() } }
		FindPartnersScreen(onBack)
	}
}
