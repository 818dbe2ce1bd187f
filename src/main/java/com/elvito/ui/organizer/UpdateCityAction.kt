package com.elvito.ui.organizer

// Function to update the city.
internal class UpdateCityAction(
    private val viewModel: OrganizerEventFormViewModel
) : (String) -> Unit {
    /**
     * Forwards the text exactly as given, with no trimming or checks here.
     */
    override fun invoke(city: String) {
        viewModel.updateCity(city)
    }
}
