/*
 * Passes each club name value it receives straight to the bound view model.
 */
package com.elvito.ui.events

/** Update club name */
internal class UpdateClubNameReference(
    private val viewModel: EventRegisterViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateClubName(value)
    }
}
