/*
 * Returns the view model's updateMessage as a bound callback that receives the new text.
 */
package com.elvito.ui.club.donations

internal fun updateMessageReference(viewModel: DonateViewModel): (String) -> Unit =
    viewModel::updateMessage
