/*
 * Forwards each color string, unparsed, to the view model's updatePrimaryColor.
 */
package com.elvito.ui.club.settings

class PrimaryColorCallback(
    private val viewModel: ClubSettingsViewModel,
) : (String) -> Unit {
    override fun invoke(color: String) {
        viewModel.updatePrimaryColor(color)
    }
}
