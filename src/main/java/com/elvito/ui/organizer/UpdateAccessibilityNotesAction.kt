package com.elvito.ui.organizer

// Function to update the accessibility notes.
internal class UpdateAccessibilityNotesAction(
    private val viewModel: OrganizerEventFormViewModel
) : (String) -> Unit {
    /**
     * Forwards the text exactly as given, with no trimming or checks here.
     */
    override fun invoke(accessibilityNotes: String) {
        viewModel.updateAccessibilityNotes(accessibilityNotes)
    }
}
