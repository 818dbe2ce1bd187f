/*
 * Forwards fundraising on/off changes to the view model as a callback object.
 */
package com.elvito.ui.club.settings

internal class FundraisingActiveCallback(private val viewModel: ClubSettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        viewModel.updateFundraisingActive(active)
    }
}
