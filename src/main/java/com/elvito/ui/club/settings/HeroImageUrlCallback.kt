/*
 * Forwards each URL string, unchecked, to the view model's updateHeroImageUrl.
 */
package com.elvito.ui.club.settings

class HeroImageUrlCallback(
    private val viewModel: ClubSettingsViewModel,
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.updateHeroImageUrl(url)
    }
}
