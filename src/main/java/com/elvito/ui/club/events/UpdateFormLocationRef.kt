/*
 * Sends each string argument on to the view model's updateFormLocation method.
 */
package com.elvito.ui.club.events

internal class UpdateFormLocationRef(private val viewModel: ClubEventsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) { viewModel.updateFormLocation(p1) }
}
