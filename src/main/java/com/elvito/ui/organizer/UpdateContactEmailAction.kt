package com.elvito.ui.organizer

// Function to update the contact email.
internal class UpdateContactEmailAction(
    private val viewModel: OrganizerEventFormViewModel
) : (String) -> Unit {
    /**
     * Forwards the text as given; no email format check happens here.
     */
    override fun invoke(contactEmail: String) {
        viewModel.updateContactEmail(contactEmail)
    }
}
