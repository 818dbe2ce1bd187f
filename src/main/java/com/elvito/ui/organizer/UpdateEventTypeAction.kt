package com.elvito.ui.organizer

// Function to update the event type.
internal class UpdateEventTypeAction(
    private val viewModel: OrganizerEventFormViewModel
) : (String) -> Unit {
    /**
     * Forwards the text exactly as given, with no trimming or checks here.
     */
    override fun invoke(eventType: String) {
        viewModel.updateEventType(eventType)
    }
}
