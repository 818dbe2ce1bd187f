/*
 * Exposes the view model's refresh call as a no-argument function value.
 */
package com.elvito.ui.club.events

internal class RefreshRef(private val viewModel: ClubEventsViewModel) : () -> Unit {
    override fun invoke() { viewModel.refresh() }
}
