/*
 * Passes the received string unchanged to the view model's updateFormStartDate method.
 */
package com.elvito.ui.club.events

internal class UpdateFormStartDateRef(private val viewModel: ClubEventsViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) { viewModel.updateFormStartDate(p1) }
}
