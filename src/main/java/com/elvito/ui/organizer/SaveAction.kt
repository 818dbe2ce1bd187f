package com.elvito.ui.organizer

// Function to save the event.
internal class SaveAction(
    private val viewModel: OrganizerEventFormViewModel
) : () -> Unit {
    /**
     * Takes no arguments, so it can serve directly as a click callback.
     */
    override fun invoke() {
        viewModel.save()
    }
}
