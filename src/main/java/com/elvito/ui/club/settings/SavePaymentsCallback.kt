/*
 * Wraps the view model's payments save as a no-argument callback.
 */
package com.elvito.ui.club.settings

internal class SavePaymentsCallback(private val viewModel: ClubSettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.savePayments()
    }
}
