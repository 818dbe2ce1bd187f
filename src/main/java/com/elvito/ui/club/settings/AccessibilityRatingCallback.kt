/*
 * Forwards each string it is invoked with to the view model's updateAccessibilityRating.
 */
package com.elvito.ui.club.settings

class AccessibilityRatingCallback(
    private val viewModel: ClubSettingsViewModel,
) : (String) -> Unit {
    override fun invoke(rating: String) {
        viewModel.updateAccessibilityRating(rating)
    }
}
