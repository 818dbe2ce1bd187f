/*
 * Passes each last name value it receives straight to the bound view model.
 */
package com.elvito.ui.events

/** Update last name */
internal class UpdateLastNameReference(
    private val viewModel: EventRegisterViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateLastName(value)
    }
}
