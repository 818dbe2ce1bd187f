/*
 * Turns a form snapshot into a CreateEventRegistrationRequest and sends it through the view
 * model's repository under the view model's slug. It first marks the form as submitting and clears
 * any error. On success it sets registrationSuccess, and on failure it stores the exception's
 * message, clearing isSubmitting either way. Every state change goes through updateState, which
 * applies a receiver lambda to the view model's `_uiState`.
 */
package com.elvito.ui.events

import com.elvito.data.remote.dto.CreateEventRegistrationRequest
import kotlinx.coroutines.flow.update

class EventRegistrationSubmitter(
    private val viewModel: EventRegisterViewModel,
    private val form: EventRegisterUiState
) {
    suspend fun submit() {
        // Clearing the error here hides a stale validation or load message while the request is
        // pending.
        updateState { copy(isSubmitting = true, error = null) }

        val phone = normalizedValue(form.phone)
        val classification = normalizedValue(form.classification)
        val clubName = normalizedValue(form.clubName)
        val dietary = normalizedValue(form.dietaryRestrictions)
        val emergency = normalizedValue(form.emergencyContact)
        val notes = normalizedValue(form.notes)

        val request = CreateEventRegistrationRequest(
            firstName = form.firstName,
            lastName = form.lastName,
            email = form.email,
            phone = phone,
            classification = classification,
            clubName = clubName,
            dietaryRestrictions = dietary,
            emergencyContact = emergency,
            notes = notes
        )

        viewModel.eventRepository.registerForEvent(
            slug = viewModel.slug,
            request = request
        ).onSuccess {
            updateState {
                copy(
                    isSubmitting = false,
                    registrationSuccess = true
                )
            }
        }.onFailure { error ->
            updateState {
                copy(
                    isSubmitting = false,
                    error = error.message
                )
            }
        }
    }

    // Blank optional fields are sent as null.
    private fun normalizedValue(value: String): String? = if (value.isBlank()) null else value

    private fun updateState(transform: EventRegisterUiState.() -> EventRegisterUiState) {
        // `update` applies the transform to the latest value and retries if the value changed
        // meanwhile, so only the copied fields change and edits made during the request survive.
        viewModel._uiState.update(transform)
    }
}
