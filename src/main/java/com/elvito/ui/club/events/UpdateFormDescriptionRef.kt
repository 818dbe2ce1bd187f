/*
 * Forwards each string it receives to the view model's updateFormDescription method.
 */
package com.elvito.ui.club.events

internal class UpdateFormDescriptionRef(private val viewModel: ClubEventsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) { viewModel.updateFormDescription(p1) }
}
