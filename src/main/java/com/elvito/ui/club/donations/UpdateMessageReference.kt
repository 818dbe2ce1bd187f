package com.elvito.ui.club.donations

/**
 * Binds message edits to this viewModel for use as a callback.
 */
private fun updateMessageReference(viewModel: DonateViewModel): (String) -> Unit =
    viewModel::updateMessage
