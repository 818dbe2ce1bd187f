/*
 * Renders the player dashboard and turns each of its actions into a remembered navigation callback
 * on one shared controller. Back pops the stack, each other no-arg callback pushes one fixed
 * route, and event clicks push a route built from the clicked event's id.
 */
package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.player.PlayerDashboardScreen

internal class AppNavGraphPlayerDashboard(private val nav: NavHostController) {

	/**
	 * Content of the player dashboard destination.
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
		// Every callback here is keyed on nav alone, so all seven keep their identity across
		// recompositions.
		val onBack = remember<() -> Unit>(nav) { { nav.popBackStack() } }

		val onOpenProfile = remember<() -> Unit>(nav) { { nav.navigate(Screen.PlayerProfile.route) } }

		val onFindPartners = remember<() -> Unit>(nav) { { nav.navigate(Screen.FindPartners.route) } }

		val onRankings = remember<() -> Unit>(nav) { { nav.navigate(Screen.Rankings.route) } }

		val onRegistrations = remember<() -> Unit>(nav) { { nav.navigate(Screen.PlayerRegistrations.route) } }

		val onEvents = remember<() -> Unit>(nav) { { nav.navigate(Screen.EventList.route) } }

		// The route comes from EventDetail built with the clicked id as given, with no check on
		// the id first.
		val onEventClick = remember<(String) -> Unit>(nav) {
			{ id ->
				nav.navigate(Screen.EventDetail(id).route)
			}
		}

		// Arguments are positional and the no-arg callbacks share one type, so their order
		// must match PlayerDashboardScreen's parameters.
		PlayerDashboardScreen(onBack, onOpenProfile, onFindPartners, onRankings, onRegistrations,
				onEventClick, onEvents)
	}
}
