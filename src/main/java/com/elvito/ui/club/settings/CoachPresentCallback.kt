/*
 * Passes each Boolean it receives, unchanged, to the view model's updateCoachPresent.
 */
package com.elvito.ui.club.settings

class CoachPresentCallback(
    private val viewModel: ClubSettingsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(present: Boolean) {
        viewModel.updateCoachPresent(present)
    }
}
