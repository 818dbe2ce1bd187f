/*
 * Returns the view model's updateDonorEmail as a bound callback that receives the new text.
 */
package com.elvito.ui.club.donations

internal fun updateDonorEmailReference(viewModel: DonateViewModel): (String) -> Unit =
    viewModel::updateDonorEmail
