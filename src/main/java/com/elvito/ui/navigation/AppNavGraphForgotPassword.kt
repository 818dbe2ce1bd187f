package com.elvito.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvito.ui.auth.ForgotPasswordScreen

internal class AppNavGraphForgotPassword(private val nav: NavHostController) {

	/**
	 * Content of the forgot password destination.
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
		// Returns to a single fresh login screen
		val onBackToLogin = remember<() -> Unit>(nav) {
			{ nav.navigate(Screen.Login.route) { popUpTo(Screen.Login.route) { inclusive = true }; launchSingleTop = true } }
		}
		// Popping up to Login inclusively also removes this screen above it; if no Login entry
		// exists, nothing is popped and Login is pushed on top.
		ForgotPasswordScreen(onBackToLogin)
	}
}
