/*
 * Passes each received string straight to the view model's updateFormEndDate method.
 */
package com.elvito.ui.club.events

internal class UpdateFormEndDateRef(private val viewModel: ClubEventsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) { viewModel.updateFormEndDate(p1) }
}
