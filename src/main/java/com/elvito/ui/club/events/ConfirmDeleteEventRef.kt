/*
 * Turns the view model's confirmDeleteEvent call into a no-argument callback object.
 */
package com.elvito.ui.club.events

internal class ConfirmDeleteEventRef(private val viewModel: ClubEventsViewModel) : () -> Unit {
    override fun invoke() { viewModel.confirmDeleteEvent() }
}
