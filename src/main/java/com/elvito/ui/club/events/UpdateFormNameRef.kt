/*
 * Relays every string it is invoked with to the view model's updateFormName.
 */
package com.elvito.ui.club.events

internal class UpdateFormNameRef(private val viewModel: ClubEventsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) { viewModel.updateFormName(p1) }
}
