/*
 * Invoking this no-argument callback asks the bound view model to submit.
 */
package com.elvito.ui.events

/** Submit registration */
internal class SubmitRegistrationReference(
    private val viewModel: EventRegisterViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.submit()
    }
}
