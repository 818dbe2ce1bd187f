/*
 * Hands each description string it is called with straight to the view model's updateDescription.
 */
package com.elvito.ui.organizer

// Function to update the description.
internal class UpdateDescriptionAction(
    private val viewModel: OrganizerEventFormViewModel
) : (String) -> Unit {
    override fun invoke(description: String) {
        viewModel.updateDescription(description)
    }
}
