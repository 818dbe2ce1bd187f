/*
 * Returns the view model's updateDonorName as a bound callback that receives the new text.
 */
package com.elvito.ui.club.donations

internal fun updateDonorNameReference(viewModel: DonateViewModel): (String) -> Unit =
    viewModel::updateDonorName
