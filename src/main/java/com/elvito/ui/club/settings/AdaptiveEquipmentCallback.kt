/*
 * Passes each Boolean it receives straight to the view model's updateAdaptiveEquipmentAvailable,
 * keeping no state.
 */
package com.elvito.ui.club.settings

class AdaptiveEquipmentCallback(
    private val viewModel: ClubSettingsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(available: Boolean) {
        viewModel.updateAdaptiveEquipmentAvailable(available)
    }
}
