package com.elvito.data.repository

import com.elvito.data.remote.api.CoachesApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.CoachRequest
import com.elvito.data.remote.dto.ContactCoachRequest
import com.elvito.data.remote.dto.CreateCoachProfileRequest
import com.elvito.data.remote.dto.UpdateCoachProfileRequest
import com.elvito.domain.model.CoachContactRequest
import com.elvito.domain.model.CoachDashboard
import com.elvito.domain.model.CoachProfile
import com.elvito.data.remote.dto.CoachProfile as CoachProfileDto

import javax.inject.Inject
import javax.inject.Singleton

// Coach data layer. Returns Result<T>; failures are carried as the Result's Throwable.

@Singleton
class CoachRepository @Inject constructor(
    private val coachesApi: CoachesApi
) {

    /** Returns null when the request fails with 404 (no coach profile). */
    suspend fun getProfile(): Result<CoachProfile?> = runCatching {
        val response = coachesApi.getProfile()
        // Only a failed 404 yields a null profile. Any other failure falls through to the body
        // check below and fails there if no body is present.
        if (!response.isSuccessful && response.code() == 404) {
            null
        } else {
            // The body and data checks are separate so an empty body and an envelope carrying an
            // error give different messages.
            val envelope = checkNotNull(response.body()) { "Profile fetch failed: empty response" }
            checkNotNull(envelope.data) { envelope.error?.message ?: "Profile fetch failed" }.toDomain()
        }
    }

    suspend fun createProfile(request: CreateCoachProfileRequest): Result<CoachProfile> =
        runCatching {
            val response = coachesApi.createProfile(request)
            // The HTTP status is not checked here. Success or failure depends only on whether the
            // body and its data are present.
            val envelope = checkNotNull(response.body()) { "Profile creation failed: empty response" }
            checkNotNull(envelope.data) { envelope.error?.message ?: "Profile creation failed" }.toDomain()
        }

    suspend fun updateProfile(request: UpdateCoachProfileRequest): Result<CoachProfile> =
        runCatching {
            val response = coachesApi.updateProfile(request)
            val envelope = checkNotNull(response.body()) { "Profile update failed: empty response" }
            checkNotNull(envelope.data) { envelope.error?.message ?: "Profile update failed" }.toDomain()
        }

    suspend fun getDashboard(): Result<CoachDashboard> = runCatching {
        val response = coachesApi.getDashboard()
        // Unlike the profile calls, the status is checked first, so the message for a non-success
        // response comes from apiErrorMessage rather than from the envelope.
        if (response.isSuccessful) {
            val envelope = checkNotNull(response.body()) { "Dashboard fetch failed: empty response" }
            val dto = checkNotNull(envelope.data) { envelope.error?.message ?: "Dashboard fetch failed" }
            // The mapped requests keep the order in which the API returned them.
            CoachDashboard(
                dto.profile.toDomain(),
                dto.requests.map(CoachRequest::toDomain)
            )
        } else {
            error(response.apiErrorMessage("Dashboard fetch failed"))
        }
    }

    suspend fun getDirectory(
        role: String? = null,
        province: String? = null,
        available: String? = null,
        page: Int? = null,
        perPage: Int? = null
    ): Result<List<CoachProfile>> = runCatching {
        // Every filter defaults to null and is passed through unchanged.
        val response = coachesApi.getDirectory(role, province, available, page, perPage)
        val envelope = checkNotNull(response.body()) { "Directory fetch failed: empty response" }
        // An empty coaches list gives a successful empty list, not a failure.
        checkNotNull(envelope.data) { envelope.error?.message ?: "Directory fetch failed" }
            .coaches.map { it.toDomain() }
    }

    suspend fun contactCoach(coachId: String, request: ContactCoachRequest): Result<Unit> =
        runCatching {
            val response = coachesApi.contactCoach(coachId, request)
            if (response.isSuccessful) {
                // Any response body is ignored; only the status decides the outcome.
                Unit
            } else {
                // The message comes from apiErrorMessage, with "Contact failed" as the
                // default.
                error(response.apiErrorMessage("Contact failed"))
            }
        }
}

// DTO -> domain mappers.

private fun CoachProfileDto.toDomain(): CoachProfile {
    // The location is read once into a local. A null location gives null city and province.
    val loc = location
    return CoachProfile(
        userId = userId,
        role = role,
        certification = certification,
        city = loc?.city,
        province = loc?.province,
        travelRadius = travelRadius,
        availableForEvents = availableForEvents,
        availableForClubs = availableForClubs,
        specializations = specializations,
        bio = bio,
        visible = visible,
        experience = experience,
        phone = phone
    )
}

/**
 * Copies each request field one to one.
 */
private fun CoachRequest.toDomain() = CoachContactRequest(
    id = id,
    fromName = fromName,
    fromEmail = fromEmail,
    eventName = eventName,
    clubName = clubName,
    message = message,
    status = status,
    createdAt = createdAt
)
