/*
 * Turns the view model's updateEmergencyContactPhone into a (String) -> Unit that forwards each
 * phone value as given.
 */
package com.elvito.ui.club.profile

internal class UpdateEmergencyContactPhoneReference(
    private val viewModel: ClubProfileViewModel
) : (String) -> Unit {
    override fun invoke(phone: String) {
        viewModel.updateEmergencyContactPhone(phone)
    }
}
