/*
 * Wraps the view model's toggleCreateForm call as a no-argument function value.
 */
package com.elvito.ui.club.events

internal class ToggleCreateFormButtonRef(private val viewModel: ClubEventsViewModel) : () -> Unit {
    override fun invoke() { viewModel.toggleCreateForm() }
}
