/*
 * Returns the view model's submitDonation as a bound callback that takes no arguments.
 */
package com.elvito.ui.club.donations

internal fun submitDonationReference(viewModel: DonateViewModel): () -> Unit =
    viewModel::submitDonation
