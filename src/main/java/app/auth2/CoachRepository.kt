/*
 * Wraps the coach endpoints of CoachApi and turns each reply into a Kotlin Result. Every method
 * runs inside runCatching, so an exception thrown by the API call or by the checks becomes a
 * failure instead of reaching the caller. Most methods fail when the body or its data is missing,
 * and prefer the server's error message when one is sent. The repository holds no state besides
 * the API, so calls may come in any order.
 */
package app.auth2

import app.remote.api.CoachApi
import app.util2.errorMessage
import com.elvito.data.remote.dto.ContactCoachRequest
import com.elvito.data.remote.dto.CreateCoachProfileRequest
import com.elvito.data.remote.dto.UpdateCoachProfileRequest
import com.elvito.domain.model.CoachContactRequest
import com.elvito.domain.model.CoachDashboard
import com.elvito.domain.model.CoachProfile

class CoachRepository(private val coachesApi: CoachApi) {

    // A missing profile (HTTP 404) yields null instead of a failure.
    suspend fun getProfile(): Result<CoachProfile?> = runCatching {
        val result = coachesApi.getCoachProfile()
        if (!result.response.isSuccessful) {
            // Any other unsuccessful status falls through to the body checks, so its failure text
            // comes from the error body or the empty-response message.
            if (result.response.code == 404) return@runCatching null
        }
        val body = result.body ?: throw IllegalStateException("Profile fetch failed: empty response")
        body.data?.toCoachProfile() ?: throw IllegalStateException(body.error?.message ?: "Profile fetch failed")
    }

    suspend fun createProfile(req: CreateCoachProfileRequest): Result<CoachProfile> = runCatching {
        // The HTTP status is not checked here, so success depends only on the body carrying data.
        // The same holds for updateProfile and getCoachDirectory.
        val result = coachesApi.createCoachProfile(req)
        val body = result.body ?: throw IllegalStateException("Profile creation failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Profile creation failed")
        data.toCoachProfile()
    }

    suspend fun updateProfile(req: UpdateCoachProfileRequest): Result<CoachProfile> = runCatching {
        val result = coachesApi.updateCoachProfile(req)
        val body = result.body ?: throw IllegalStateException("Profile update failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Profile update failed")
        data.toCoachProfile()
    }

    suspend fun getDashboard(): Result<CoachDashboard> = runCatching {
        val result = coachesApi.getCoachDashboard()
        if (!result.response.isSuccessful) {
            throw IllegalStateException(result.errorMessage("Dashboard fetch failed"))
        }
        val body = result.body ?: throw IllegalStateException("Dashboard fetch failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Dashboard fetch failed")
        // Each contact request DTO is copied field by field into the domain model, and an empty
        // request list gives an empty list.
        CoachDashboard(
            profile = data.profile.toCoachProfile(),
            requests = data.requests.map { r ->
                CoachContactRequest(
                    id = r.id,
                    fromName = r.fromName,
                    fromEmail = r.fromEmail,
                    eventName = r.eventName,
                    clubName = r.clubName,
                    message = r.message,
                    status = r.status,
                    createdAt = r.createdAt
                )
            }
        )
    }

    suspend fun getCoachDirectory(
        query: String?,
        state: String?,
        city: String?,
        classMin: Int?,
        classMax: Int?
    ): Result<List<CoachProfile>> = runCatching {
        // Each filter is passed on unchanged, including null ones.
        val result = coachesApi.searchCoaches(query = query, state = state, city = city, classMin = classMin, classMax = classMax)
        val body = result.body ?: throw IllegalStateException("Directory fetch failed: empty response")
        val data = body.data ?: throw IllegalStateException(body.error?.message ?: "Directory fetch failed")
        data.coaches.map { it.toCoachProfile() }
    }

    suspend fun contactCoach(coachProfileId: String, contact: ContactCoachRequest): Result<Unit> = runCatching {
        val result = coachesApi.contactCoach(coachProfileId, contact)
        // Only the status decides success here, and a successful body is ignored. On failure, the
        // server's error message is used if the body has one.
        if (!result.response.isSuccessful) {
            val errMsg = result.body?.error?.message ?: "Contact failed"
            throw IllegalStateException(errMsg)
        }
    }
}
