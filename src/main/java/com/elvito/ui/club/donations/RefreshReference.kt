/*
 * Returns the view model's refresh as a bound callback that takes no arguments.
 */
package com.elvito.ui.club.donations

internal fun refreshReference(viewModel: DonateViewModel): () -> Unit = viewModel::refresh
