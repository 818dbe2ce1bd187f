/*
 * Forwards Stripe enabled/disabled changes to the view model as a callback object.
 */
package com.elvito.ui.club.settings

internal class StripeEnabledCallback(private val viewModel: ClubSettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.updateStripeEnabled(enabled)
    }
}
