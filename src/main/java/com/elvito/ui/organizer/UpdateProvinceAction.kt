/*
 * Hands each province string it is called with straight to the view model's updateProvince.
 */
package com.elvito.ui.organizer

// Function to update the province.
internal class UpdateProvinceAction(
    private val viewModel: OrganizerEventFormViewModel
) : (String) -> Unit {
    override fun invoke(province: String) {
        viewModel.updateProvince(province)
    }
}
