/*
 * Forwards each string argument directly to the view model's updateFormStartTime method.
 */
package com.elvito.ui.club.events

internal class UpdateFormStartTimeRef(private val viewModel: ClubEventsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) { viewModel.updateFormStartTime(p1) }
}
