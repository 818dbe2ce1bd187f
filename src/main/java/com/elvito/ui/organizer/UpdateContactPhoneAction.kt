package com.elvito.ui.organizer

// Function to update the contact phone.
internal class UpdateContactPhoneAction(
    private val viewModel: OrganizerEventFormViewModel
) : (String) -> Unit {
    /**
     * Forwards the text as given; no phone format check happens here.
     */
    override fun invoke(contactPhone: String) {
        viewModel.updateContactPhone(contactPhone)
    }
}
