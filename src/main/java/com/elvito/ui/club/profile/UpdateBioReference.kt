/*
 * Adapts the view model's updateBio to a plain (String) -> Unit callback.
 */
package com.elvito.ui.club.profile

internal class UpdateBioReference(
    private val viewModel: ClubProfileViewModel
) : (String) -> Unit {
    override fun invoke(bio: String) {
        viewModel.updateBio(bio)
    }
}
