/*
 * Forwards each notes value unchanged to the bound view model's updater.
 */
package com.elvito.ui.events

/** Update notes */
internal class UpdateNotesReference(
    private val viewModel: EventRegisterViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateNotes(value)
    }
}
