package com.elvito.ui.club.donations

/**
 * Binds submission to this viewModel for use as a callback.
 */
private fun submitDonationReference(viewModel: DonateViewModel): () -> Unit =
    viewModel::submitDonation
