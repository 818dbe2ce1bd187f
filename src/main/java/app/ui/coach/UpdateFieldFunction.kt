/*
 * Extension functions that each replace one string field of a view model's state flow, so a form's
 * change callback can be passed as a plain function reference. Each one calls update on the flow,
 * which copies the current state with one field changed and retries the copy if another writer
 * changed the state in between, so edits to different fields made at the same time are not lost.
 */
package app.ui.coach

import app.ui.organizer.OrganizerEventViewModel
import app.ui.organizer.OrganizerRegistrationsViewModel
import kotlinx.coroutines.flow.update

/**
 * Method-reference functions for CoachRegisterViewModel field updates.
 */
fun CoachRegisterViewModel.updateBio(v: String) = mutableState.update { it.copy(bio = v) }
/**
 * Values are stored exactly as typed, with no trimming or validation, so an empty string clears
 * the field.
 */
fun CoachRegisterViewModel.updatePhone(v: String) = mutableState.update { it.copy(phone = v) }
fun CoachRegisterViewModel.updateCertification(v: String) = mutableState.update { it.copy(certification = v) }
fun CoachRegisterViewModel.updateCertificationNumber(v: String) = mutableState.update { it.copy(certificationNumber = v) }

/**
 * These new-day fields are set one at a time; nothing here reads them back or checks that all
 * three are filled.
 */
fun OrganizerRegistrationsViewModel.updateNewDayDate(v: String) {
    uiState.update { it.copy(newDayDate = v) }
}
fun OrganizerRegistrationsViewModel.updateNewDayName(v: String) {
    uiState.update { it.copy(newDayName = v) }
}
fun OrganizerRegistrationsViewModel.updateNewDayDescription(v: String) {
    uiState.update { it.copy(newDayDescription = v) }
}

/**
 * Method-reference functions for OrganizerEventViewModel form field updates.
 */
fun OrganizerEventViewModel.updateName(v: String) = uiStateFlow.update { it.copy(name = v) }
fun OrganizerEventViewModel.updateStartDate(v: String) = uiStateFlow.update { it.copy(startDate = v) }
fun OrganizerEventViewModel.updateEndDate(v: String) = uiStateFlow.update { it.copy(endDate = v) }
fun OrganizerEventViewModel.updateRegistrationDeadline(v: String) = uiStateFlow.update { it.copy(registrationDeadline = v) }
/**
 * maxParticipants stays raw text, so input such as "12a" is stored unchanged; no conversion to a
 * number happens in this file.
 */
fun OrganizerEventViewModel.updateMaxParticipants(v: String) = uiStateFlow.update { it.copy(maxParticipants = v) }
fun OrganizerEventViewModel.updateVenueName(v: String) = uiStateFlow.update { it.copy(venueName = v) }
fun OrganizerEventViewModel.updateEstimatedTravelTime(v: String) = uiStateFlow.update { it.copy(estimatedTravelTime = v) }
fun OrganizerEventViewModel.updateNearbyHotels(v: String) = uiStateFlow.update { it.copy(nearbyHotels = v) }
fun OrganizerEventViewModel.updateTransitInfo(v: String) = uiStateFlow.update { it.copy(transitInfo = v) }
fun OrganizerEventViewModel.updateParkingInfo(v: String) = uiStateFlow.update { it.copy(parkingInfo = v) }
fun OrganizerEventViewModel.updateWheelchairRoutes(v: String) = uiStateFlow.update { it.copy(wheelchairRoutes = v) }
fun OrganizerEventViewModel.updateSeatingLayout(v: String) = uiStateFlow.update { it.copy(seatingLayout = v) }
