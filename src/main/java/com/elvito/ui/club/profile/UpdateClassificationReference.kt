/*
 * Exposes the view model's updateClassification as a (String) -> Unit, passing the text through
 * unchanged.
 */
package com.elvito.ui.club.profile

internal class UpdateClassificationReference(
    private val viewModel: ClubProfileViewModel
) : (String) -> Unit {
    override fun invoke(classification: String) {
        viewModel.updateClassification(classification)
    }
}
