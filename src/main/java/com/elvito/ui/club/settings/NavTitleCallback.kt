/*
 * Forwards each title string unchanged to the view model's updateNavTitle.
 */
package com.elvito.ui.club.settings

class NavTitleCallback(
    private val viewModel: ClubSettingsViewModel,
) : (String) -> Unit {
    override fun invoke(title: String) {
        viewModel.updateNavTitle(title)
    }
}
