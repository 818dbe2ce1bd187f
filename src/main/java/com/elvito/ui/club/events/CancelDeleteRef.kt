/*
 * Wraps the view model's cancelDelete call as a no-argument function value.
 */
package com.elvito.ui.club.events

internal class CancelDeleteRef(private val viewModel: ClubEventsViewModel) : () -> Unit {
    override fun invoke() { viewModel.cancelDelete() }
}
