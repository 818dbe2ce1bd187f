/*
 * Renders the club domain destination and gives its screen one callback, which pops the top entry
 * off the shared back stack.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.club.domain.CustomDomainScreen

internal class AppNavGraphCustomDomain(private val nav: NavHostController) {

	/**
	 * Content of the club domain destination.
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
		// Keyed on nav, so the lambda keeps its identity across recompositions; the Boolean result
		// of popBackStack is dropped.
		val onBack = remember<() -> Unit>(nav) { { nav.popBackStack() } }
		CustomDomainScreen(onBack)
	}
}
