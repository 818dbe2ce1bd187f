/*
 * Forwards the given string unchanged to the view model's updateFormEventType method.
 */
package com.elvito.ui.club.events

internal class UpdateFormEventTypeRef(private val viewModel: ClubEventsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) { viewModel.updateFormEventType(p1) }
}
