/*
 * Text change callback forwarding every emergency contact value unchanged to the view model.
 */
package com.elvito.ui.events

/** Update emergency contact */
internal class UpdateEmergencyContactReference(
    private val viewModel: EventRegisterViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateEmergencyContact(value)
    }
}
