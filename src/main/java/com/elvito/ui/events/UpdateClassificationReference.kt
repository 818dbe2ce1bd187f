/*
 * Forwards each classification string it receives, unchanged, to the bound view model's updater.
 */
package com.elvito.ui.events

/** Update classification */
internal class UpdateClassificationReference(
    private val viewModel: EventRegisterViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateClassification(value)
    }
}
