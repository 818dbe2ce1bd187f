/*
 * Passes each first name value it receives straight to the bound view model.
 */
package com.elvito.ui.events

/** Update first name */
internal class UpdateFirstNameReference(
    private val viewModel: EventRegisterViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateFirstName(value)
    }
}
