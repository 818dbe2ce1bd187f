/*
 * Calls toggleCreateForm on the held view model each time it is invoked.
 */
package com.elvito.ui.club.events

internal class ToggleCreateFormRef(private val viewModel: ClubEventsViewModel) : () -> Unit {
    override fun invoke() { viewModel.toggleCreateForm() }
}
