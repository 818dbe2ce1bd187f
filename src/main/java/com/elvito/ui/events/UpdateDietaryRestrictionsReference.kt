/*
 * Text change callback forwarding every dietary restrictions value unchanged to the view model.
 */
package com.elvito.ui.events

/** Update dietary restrictions */
internal class UpdateDietaryRestrictionsReference(
    private val viewModel: EventRegisterViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateDietaryRestrictions(value)
    }
}
