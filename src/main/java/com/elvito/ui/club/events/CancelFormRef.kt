/*
 * Adapts the view model's cancelForm call into a plain no-argument callback object.
 */
package com.elvito.ui.club.events

internal class CancelFormRef(private val viewModel: ClubEventsViewModel) : () -> Unit {
    override fun invoke() { viewModel.cancelForm() }
}
