/*
 * Hands every string argument to the view model's updateFormEndTime, returning nothing.
 */
package com.elvito.ui.club.events

internal class UpdateFormEndTimeRef(private val viewModel: ClubEventsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) { viewModel.updateFormEndTime(p1) }
}
