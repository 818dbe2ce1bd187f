/*
 * Declares the Retrofit contract for coaches: a filtered directory, contacting one coach by id,
 * and reading, creating and updating the caller's own coach profile and dashboard. The profile and
 * dashboard routes carry no id, so the server resolves whose data they return from the request
 * itself.
 */
package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.CoachDashboardData
import com.elvito.data.remote.dto.CoachDirectoryData
import com.elvito.data.remote.dto.CoachProfile
import com.elvito.data.remote.dto.ContactCoachRequest
import com.elvito.data.remote.dto.CreateCoachProfileRequest
import com.elvito.data.remote.dto.SuccessResult
import com.elvito.data.remote.dto.UpdateCoachProfileRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Coach directory v1 endpoints. */
interface CoachesApi {

    /**
     * available is sent as a String rather than a Boolean, and like every filter here it is left
     * out of the URL when null.
     */
    @GET("api/v1/coaches/directory")
    suspend fun getDirectory(
        @Query("role") role: String? = null,
        @Query("province") province: String? = null,
        @Query("available") available: String? = null,
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null,
    ): Response<ApiResponse<CoachDirectoryData>>

    /**
     * The coach is picked by coachId in the path, and the message goes in the ContactCoachRequest
     * body.
     */
    @POST("api/v1/coaches/{coachId}/contact")
    suspend fun contactCoach(
        @Path("coachId") coachId: String,
        @Body request: ContactCoachRequest,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * The payload type is nullable, so a successful response can still carry no profile; callers
     * must check for null before using it.
     */
    @GET("api/v1/coaches/profile")
    suspend fun getProfile(): Response<ApiResponse<CoachProfile?>>

    /**
     * The dashboard payload is nullable in the same way as the profile.
     */
    @GET("api/v1/coaches/dashboard")
    suspend fun getDashboard(): Response<ApiResponse<CoachDashboardData?>>

    /**
     * createProfile and updateProfile share one path and differ only by POST versus PUT, so
     * picking the wrong one for the current state sends a different request.
     */
    @POST("api/v1/coaches/profile")
    suspend fun createProfile(
        @Body request: CreateCoachProfileRequest,
    ): Response<ApiResponse<CoachProfile>>

    @PUT("api/v1/coaches/profile")
    suspend fun updateProfile(
        @Body request: UpdateCoachProfileRequest,
    ): Response<ApiResponse<CoachProfile>>
}
