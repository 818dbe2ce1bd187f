/*
 * Returns the view model's updateAmount as a bound callback that receives the new text.
 */
package com.elvito.ui.club.donations

internal fun updateAmountReference(viewModel: DonateViewModel): (String) -> Unit =
    viewModel::updateAmount
