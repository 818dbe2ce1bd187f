/*
 * Forwards each tagline string unchanged to the view model's updateTagline.
 */
package com.elvito.ui.club.settings

class TaglineCallback(
    private val viewModel: ClubSettingsViewModel,
) : (String) -> Unit {
    override fun invoke(tagline: String) {
        viewModel.updateTagline(tagline)
    }
}
