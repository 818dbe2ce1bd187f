package com.elvito.ui.organizer

// Function to update the country.
internal class UpdateCountryAction(
    private val viewModel: OrganizerEventFormViewModel
) : (String) -> Unit {
    /**
     * Forwards the text exactly as given, with no trimming or checks here.
     */
    override fun invoke(country: String) {
        viewModel.updateCountry(country)
    }
}
