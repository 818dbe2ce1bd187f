/*
 * Submits the event form. It marks the state as saving, turns each selected photo URI into a
 * multipart part, then calls updateEvent for an existing event or createEvent otherwise. Success
 * or the error message is written back to the view model's shared flow. Blank text fields are sent
 * as null, and numbers that fail to parse are sent as null rather than stopping the save.
 */
package app.ui.organizer

import app.support2.photoPart
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.elvito.data.remote.dto.CreateOrganizerEventRequest
import com.elvito.data.remote.dto.UpdateOrganizerEventRequest

/**
 * formState is the snapshot of the fields to submit, but photo URIs are read from the view model's
 * current state at call time.
 */
internal class SaveEventCoroutine(
    private val viewModel: OrganizerEventViewModel,
    private val formState: OrganizerEventFormUiState
) {
    suspend operator fun invoke() {
        // saveSuccess and error are reset up front so a result from an earlier save cannot linger
        // while this one runs.
        viewModel.uiStateFlow.update { it.copy(isSaving = true, error = null, saveSuccess = false) }

        // Read photo bytes from URIs so they can be uploaded as multipart
        val contentResolver = viewModel.application.contentResolver
        // The index comes from the position in the original list, so skipped photos leave gaps in
        // the names: if the second of three fails, the parts are photo_0.jpg and photo_2.jpg.
        val photoParts = viewModel.uiStateFlow.value.selectedPhotoUris.mapIndexedNotNull { index, uri ->
            try {
                val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    ?: return@mapIndexedNotNull null
                // The type falls back to image/jpeg when the resolver reports none; the part name
                // always ends in .jpg whatever the type.
                val contentType = contentResolver.getType(uri) ?: "image/jpeg"
                val requestBody = bytes.toRequestBody(contentType.toMediaType())
                photoPart("photo_$index.jpg", requestBody)
            } catch (e: Exception) {
                // A photo that cannot be read is dropped on its own, and the save goes ahead
                // without it and without any error.
                null
            }
        }

        // Both checks must hold; an edit-mode form with a null id falls through to the create
        // branch.
        val result = if (formState.isEditMode && formState.eventId != null) {
            // Unlike create, a blank end date here is sent as null instead of being copied from
            // the start date.
            val request = UpdateOrganizerEventRequest(
                name = formState.name,
                eventType = formState.eventType,
                description = formState.description.ifBlank { null },
                venueName = formState.venueName.ifBlank { null },
                city = formState.city.ifBlank { null },
                province = formState.province.ifBlank { null },
                country = formState.country.ifBlank { null },
                accessibilityNotes = formState.accessibilityNotes.ifBlank { null },
                seatingLayout = formState.seatingLayout.ifBlank { null },
                wheelchairRoutes = formState.wheelchairRoutes.ifBlank { null },
                parkingInfo = formState.parkingInfo.ifBlank { null },
                transitInfo = formState.transitInfo.ifBlank { null },
                nearbyHotels = formState.nearbyHotels.ifBlank { null },
                estimatedTravelTime = formState.estimatedTravelTime.toDoubleOrNull(),
                startDate = formState.startDate,
                endDate = formState.endDate.ifBlank { null },
                registrationDeadline = formState.registrationDeadline.ifBlank { null },
                maxParticipants = formState.maxParticipants.toIntOrNull(),
                contactEmail = formState.contactEmail.ifBlank { null },
                contactPhone = formState.contactPhone.ifBlank { null }
            )
            // An empty photo list is sent as null rather than as an empty list.
            viewModel.organizerRepository.updateEvent(
                formState.eventId,
                request,
                photoParts.ifEmpty { null }
            )
        } else {
            // A blank end date is replaced by startDate, so a one-day event can be created with
            // only a start date.
            val request = CreateOrganizerEventRequest(
                name = formState.name,
                eventType = formState.eventType,
                description = formState.description.ifBlank { null },
                venueName = formState.venueName.ifBlank { null },
                city = formState.city.ifBlank { null },
                province = formState.province.ifBlank { null },
                country = formState.country.ifBlank { null },
                accessibilityNotes = formState.accessibilityNotes.ifBlank { null },
                seatingLayout = formState.seatingLayout.ifBlank { null },
                wheelchairRoutes = formState.wheelchairRoutes.ifBlank { null },
                parkingInfo = formState.parkingInfo.ifBlank { null },
                transitInfo = formState.transitInfo.ifBlank { null },
                nearbyHotels = formState.nearbyHotels.ifBlank { null },
                estimatedTravelTime = formState.estimatedTravelTime.toDoubleOrNull(),
                startDate = formState.startDate,
                endDate = formState.endDate.ifBlank { formState.startDate },
                registrationDeadline = formState.registrationDeadline.ifBlank { null },
                maxParticipants = formState.maxParticipants.toIntOrNull(),
                contactEmail = formState.contactEmail.ifBlank { null },
                contactPhone = formState.contactPhone.ifBlank { null }
            )
            viewModel.organizerRepository.createEvent(request, photoParts.ifEmpty { null })
        }

        // On success saveSuccess becomes true; on failure it stays false from the reset above and
        // only the message is stored.
        result.fold(
            onSuccess = {
                viewModel.uiStateFlow.update {
                    it.copy(
                        isSaving = false,
                        saveSuccess = true
                    )
                }
            },
            onFailure = { error ->
                viewModel.uiStateFlow.update {
                    it.copy(
                        isSaving = false,
                        error = error.message
                    )
                }
            }
        )
    }
}
