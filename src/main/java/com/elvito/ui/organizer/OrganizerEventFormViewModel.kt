/*
 * Backs an organizer's form for creating or editing an event, keeping every field in one immutable
 * state published through a StateFlow. When the saved state holds an eventId, the ViewModel loads
 * that event's detail once and fills the fields, which switches the form into edit mode. Each
 * updater replaces one field. save checks the required fields, reads any newly picked photos into
 * multipart parts and sends either an update or a create request. It reports progress and outcome
 * through isSaving, saveSuccess and error, and these stay set until clearError or clearSaveSuccess
 * resets them.
 */
package com.elvito.ui.organizer

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.CreateOrganizerEventRequest
import com.elvito.data.remote.dto.UpdateOrganizerEventRequest
import com.elvito.data.repository.OrganizerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * All inputs are held as text so that partly typed values survive; maxParticipants and
 * estimatedTravelTime are parsed only when a request is built.
 */
@HiltViewModel
class OrganizerEventFormViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val organizerRepository: OrganizerRepository,
    private val application: Application
) : ViewModel() {

    /**
     * The ViewModel does not check eventType or province against these lists, so any string passed
     * to the updaters is sent as it is.
     */
    companion object {
        val EVENT_TYPES = listOf("open", "provincials", "nationals", "invitational")
        val PROVINCES = listOf("AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT")
    }

    /**
     * A null or blank id leaves the form in create mode, because isEditMode is only set after a
     * successful load.
     */
    private val eventId: String? = savedStateHandle["eventId"]

    private val _uiState = MutableStateFlow(OrganizerEventFormUiState())
    val uiState: StateFlow<OrganizerEventFormUiState> = _uiState.asStateFlow()

    init {
        if (!eventId.isNullOrBlank()) {
            loadEvent(eventId)
        }
    }

    /**
     * A failed load stores the throwable's message, which may itself be null. Nothing here cancels
     * an earlier load, so a second call could finish in either order.
     */
    private fun loadEvent(eventId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true, error = null) }
            organizerRepository.getEventDetail(eventId)
                .onSuccess { detail ->
                    val event = detail.event
                    val venue = event.venue
                    // Missing values become empty strings so the text fields never hold null.
                    // Dates keep only their first ten characters, which leaves just the date when
                    // the string starts with a yyyy-MM-dd date. For estimatedTravelTime, 2.0 is
                    // shown as "2" and 1.5 as "1.5".
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isEditMode = true,
                            eventId = event.id,
                            name = event.name,
                            eventType = event.eventType ?: "open",
                            description = event.description ?: "",
                            venueName = venue?.name ?: "",
                            city = venue?.city ?: "",
                            province = venue?.province ?: "",
                            country = venue?.country ?: "",
                            startDate = event.startDate?.take(10) ?: "",
                            endDate = event.endDate?.take(10) ?: "",
                            registrationDeadline = event.registrationDeadline?.take(10) ?: "",
                            maxParticipants = event.maxParticipants?.toString() ?: "",
                            contactEmail = event.contactInfo?.email ?: "",
                            contactPhone = event.contactInfo?.phone ?: "",
                            accessibilityNotes = venue?.accessibilityNotes ?: "",
                            seatingLayout = venue?.seatingLayout ?: "",
                            wheelchairRoutes = venue?.wheelchairRoutes ?: "",
                            parkingInfo = venue?.parkingInfo ?: "",
                            transitInfo = venue?.transitInfo ?: "",
                            nearbyHotels = venue?.nearbyHotels ?: "",
                            // Whole numbers are shown without a decimal part
                            estimatedTravelTime = venue?.estimatedTravelTime?.let { v ->
                                if (v == v.toLong().toDouble()) v.toLong().toString() else v.toString()
                            } ?: "",
                            existingPhotoUrls = venue?.photos ?: emptyList()
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(isLoading = false, error = error.message) }
                }
        }
    }

    /**
     * These setters do not validate or trim input; checks happen only in save, and blank-to-null
     * conversion happens when the request is built.
     */
    fun updateName(value: String) = _uiState.update { it.copy(name = value) }
    fun updateEventType(value: String) = _uiState.update { it.copy(eventType = value) }
    fun updateDescription(value: String) = _uiState.update { it.copy(description = value) }
    fun updateVenueName(value: String) = _uiState.update { it.copy(venueName = value) }
    fun updateCity(value: String) = _uiState.update { it.copy(city = value) }
    fun updateProvince(value: String) = _uiState.update { it.copy(province = value) }
    fun updateCountry(value: String) = _uiState.update { it.copy(country = value) }
    fun updateStartDate(value: String) = _uiState.update { it.copy(startDate = value) }
    fun updateEndDate(value: String) = _uiState.update { it.copy(endDate = value) }
    fun updateRegistrationDeadline(value: String) = _uiState.update { it.copy(registrationDeadline = value) }
    fun updateMaxParticipants(value: String) = _uiState.update { it.copy(maxParticipants = value) }
    fun updateContactEmail(value: String) = _uiState.update { it.copy(contactEmail = value) }
    fun updateContactPhone(value: String) = _uiState.update { it.copy(contactPhone = value) }
    fun updateAccessibilityNotes(value: String) = _uiState.update { it.copy(accessibilityNotes = value) }
    fun updateSeatingLayout(value: String) = _uiState.update { it.copy(seatingLayout = value) }
    fun updateWheelchairRoutes(value: String) = _uiState.update { it.copy(wheelchairRoutes = value) }
    fun updateParkingInfo(value: String) = _uiState.update { it.copy(parkingInfo = value) }
    fun updateTransitInfo(value: String) = _uiState.update { it.copy(transitInfo = value) }
    fun updateNearbyHotels(value: String) = _uiState.update { it.copy(nearbyHotels = value) }
    fun updateEstimatedTravelTime(value: String) = _uiState.update { it.copy(estimatedTravelTime = value) }

    /**
     * The limit applies to new picks only and keeps the earliest ten. For example, 8 selected plus
     * 5 new keeps all 8 and the first 2 new ones, and the other 3 are dropped. Existing server
     * photos do not count toward the ten.
     */
    fun addPhotos(uris: List<Uri>) {
        _uiState.update { state ->
            val combined = state.selectedPhotoUris + uris
            state.copy(selectedPhotoUris = combined.take(10))
        }
    }

    /**
     * An index outside the list is ignored, so a stale index from the UI does not throw.
     */
    fun removeSelectedPhoto(index: Int) {
        _uiState.update { state ->
            val updated = state.selectedPhotoUris.toMutableList()
            if (index in updated.indices) updated.removeAt(index)
            state.copy(selectedPhotoUris = updated)
        }
    }

    /**
     * This works like removeSelectedPhoto but on the URLs loaded with the event.
     */
    fun removeExistingPhoto(index: Int) {
        _uiState.update { state ->
            val updated = state.existingPhotoUrls.toMutableList()
            if (index in updated.indices) updated.removeAt(index)
            state.copy(existingPhotoUrls = updated)
        }
    }

    /**
     * Each photo is read wholly into memory. A URI that cannot be opened, or that throws while
     * being read, is skipped rather than failing the save. File names use the position in the
     * selected list, so a skipped photo leaves a gap: if the second one fails, the parts are
     * photo_0.jpg and photo_2.jpg.
     */
    private fun buildPhotoParts(): List<MultipartBody.Part> {
        val contentResolver = application.contentResolver
        return _uiState.value.selectedPhotoUris.mapIndexedNotNull { index, uri ->
            try {
                val inputStream = contentResolver.openInputStream(uri) ?: return@mapIndexedNotNull null
                val bytes = inputStream.readBytes()
                inputStream.close()
                // When the resolver reports no type, the part is sent as JPEG.
                val mimeType = contentResolver.getType(uri) ?: "image/jpeg"
                val requestBody = bytes.toRequestBody(mimeType.toMediaType())
                MultipartBody.Part.createFormData("venuePhotos", "photo_$index.jpg", requestBody)
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Validation runs synchronously before any coroutine starts, so a missing name or start date
     * sets error without touching isSaving. The request is built from the snapshot taken here, not
     * from later edits.
     */
    fun save() {
        val state = _uiState.value

        if (state.name.isBlank()) {
            _uiState.update { it.copy(error = "Event name is required") }
            return
        }
        if (state.startDate.isBlank()) {
            _uiState.update { it.copy(error = "Start date is required") }
            return
        }

        viewModelScope.launch {
            // Clearing saveSuccess first means a repeated save produces a fresh change from false
            // to true.
            _uiState.update { it.copy(isSaving = true, error = null, saveSuccess = false) }

            val photoParts = buildPhotoParts()
            // An empty list becomes null, so the repository receives no photo parts at all instead
            // of an empty list.
            val photos = photoParts.ifEmpty { null }

            // An update needs both the edit flag and an id; if either is missing, a new event is
            // created.
            val result = if (state.isEditMode && state.eventId != null) {
                // The arguments are positional, so their order must match the request constructor.
                // Blank optional text becomes null, and unparsable numbers also become null: "abc"
                // gives null and "12" gives 12. Here a blank end date is sent as null.
                val request = UpdateOrganizerEventRequest(
                    state.name,
                    state.eventType,
                    state.description.ifBlank { null },
                    state.venueName.ifBlank { null },
                    state.city.ifBlank { null },
                    state.province.ifBlank { null },
                    state.country.ifBlank { null },
                    state.accessibilityNotes.ifBlank { null },
                    state.seatingLayout.ifBlank { null },
                    state.wheelchairRoutes.ifBlank { null },
                    state.parkingInfo.ifBlank { null },
                    state.transitInfo.ifBlank { null },
                    state.nearbyHotels.ifBlank { null },
                    state.estimatedTravelTime.toDoubleOrNull(),
                    state.startDate,
                    state.endDate.ifBlank { null },
                    state.registrationDeadline.ifBlank { null },
                    state.maxParticipants.toIntOrNull(),
                    state.contactEmail.ifBlank { null },
                    state.contactPhone.ifBlank { null }
                )
                organizerRepository.updateEvent(state.eventId, request, photos)
            } else {
                // A new event without an end date ends on its start date
                val request = CreateOrganizerEventRequest(
                    state.name,
                    state.eventType,
                    state.description.ifBlank { null },
                    state.venueName.ifBlank { null },
                    state.city.ifBlank { null },
                    state.province.ifBlank { null },
                    state.country.ifBlank { null },
                    state.accessibilityNotes.ifBlank { null },
                    state.seatingLayout.ifBlank { null },
                    state.wheelchairRoutes.ifBlank { null },
                    state.parkingInfo.ifBlank { null },
                    state.transitInfo.ifBlank { null },
                    state.nearbyHotels.ifBlank { null },
                    state.estimatedTravelTime.toDoubleOrNull(),
                    state.startDate,
                    state.endDate.ifBlank { state.startDate },
                    state.registrationDeadline.ifBlank { null },
                    state.maxParticipants.toIntOrNull(),
                    state.contactEmail.ifBlank { null },
                    state.contactPhone.ifBlank { null }
                )
                organizerRepository.createEvent(request, photos)
            }

            // saveSuccess stays true until clearSaveSuccess is called. On failure, the throwable's
            // message is stored as error and may be null.
            result
                .onSuccess { _uiState.update { it.copy(isSaving = false, saveSuccess = true) } }
                .onFailure { error -> _uiState.update { it.copy(isSaving = false, error = error.message) } }
        }
    }

    /**
     * Both calls only reset flags and leave the form fields unchanged.
     */
    fun clearError() = _uiState.update { it.copy(error = null) }
    fun clearSaveSuccess() = _uiState.update { it.copy(saveSuccess = false) }
}
