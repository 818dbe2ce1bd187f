/*
 * Forwards the raw string to updateFormMaxAttendees on the view model, without parsing it.
 */
package com.elvito.ui.club.events

internal class UpdateFormMaxAttendeesRef(private val viewModel: ClubEventsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) { viewModel.updateFormMaxAttendees(p1) }
}
