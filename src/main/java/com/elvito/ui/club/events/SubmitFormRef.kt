/*
 * Exposes the view model's submitForm call as a no-argument callback object.
 */
package com.elvito.ui.club.events

internal class SubmitFormRef(private val viewModel: ClubEventsViewModel) : () -> Unit {
    override fun invoke() { viewModel.submitForm() }
}
