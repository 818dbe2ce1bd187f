/*
 * Forwards each phone value unchanged to the bound view model's updater.
 */
package com.elvito.ui.events

/** Update phone */
internal class UpdatePhoneReference(
    private val viewModel: EventRegisterViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updatePhone(value)
    }
}
