/*
 * Turns the view model's updateEmergencyContactName into a (String) -> Unit that forwards each
 * name as given.
 */
package com.elvito.ui.club.profile

internal class UpdateEmergencyContactNameReference(
    private val viewModel: ClubProfileViewModel
) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.updateEmergencyContactName(name)
    }
}
