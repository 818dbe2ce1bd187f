/*
 * Forwards each email value unchanged to the bound view model's updater.
 */
package com.elvito.ui.events

/** Update email */
internal class UpdateEmailReference(
    private val viewModel: EventRegisterViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateEmail(value)
    }
}
