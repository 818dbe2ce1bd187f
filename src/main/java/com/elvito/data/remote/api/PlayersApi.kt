/*
 * Declares the Retrofit contract for the player side: creating, reading and updating a profile,
 * searching for partners, viewing rankings, sending practice requests and accepting or rejecting
 * them by id, a dashboard, and listing or cancelling the player's own registrations. Each call
 * suspends and returns the raw Response around ApiResponse, so an HTTP error arrives as a value to
 * inspect, for example with apiErrorMessage.
 */
package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.CreatePlayerProfileRequest
import com.elvito.data.remote.dto.PartnersData
import com.elvito.data.remote.dto.PlayerDashboardData
import com.elvito.data.remote.dto.PlayerProfile
import com.elvito.data.remote.dto.PlayerRegistrationsData
import com.elvito.data.remote.dto.PracticeRequest
import com.elvito.data.remote.dto.PracticeRequestData
import com.elvito.data.remote.dto.RankingsData
import com.elvito.data.remote.dto.SendPracticeRequestBody
import com.elvito.data.remote.dto.SuccessResult
import com.elvito.data.remote.dto.UpdatePlayerProfileRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PlayersApi {

    @POST("api/v1/players/profile")
    suspend fun createProfile(@Body request: CreatePlayerProfileRequest): Response<ApiResponse<PlayerProfile>>

    @GET("api/v1/players/profile")
    suspend fun getProfile(): Response<ApiResponse<PlayerProfile>>

    @PUT("api/v1/players/profile")
    suspend fun updateProfile(@Body request: UpdatePlayerProfileRequest): Response<ApiResponse<PlayerProfile>>

    /**
     * Retrofit drops null query values, so findPartners() sends no query string, while
     * findPartners(province = "ON", page = 2) sends only ?province=ON&page=2, in parameter order.
     */
    @GET("api/v1/players/find-partners")
    suspend fun findPartners(
        @Query("province") province: String? = null,
        @Query("classification") classification: String? = null,
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null
    ): Response<ApiResponse<PartnersData>>

    /**
     * The target user is named in the path, separately from the JSON body.
     */
    @POST("api/v1/players/request-partner/{userId}")
    suspend fun sendPracticeRequest(
        @Path("userId") userId: String,
        @Body body: SendPracticeRequestBody
    ): Response<ApiResponse<PracticeRequest>>

    @GET("api/v1/players/requests")
    suspend fun getPracticeRequests(): Response<ApiResponse<PracticeRequestData>>

    @POST("api/v1/players/requests/{requestId}/accept")
    suspend fun acceptPracticeRequest(@Path("requestId") requestId: String): Response<ApiResponse<SuccessResult>>

    @POST("api/v1/players/requests/{requestId}/reject")
    suspend fun rejectPracticeRequest(@Path("requestId") requestId: String): Response<ApiResponse<SuccessResult>>

    @GET("api/v1/players/dashboard")
    suspend fun getDashboard(): Response<ApiResponse<PlayerDashboardData>>

    /**
     * Same nullable filters as findPartners, but classification comes before province, which only
     * changes the query-string order when both are set.
     */
    @GET("api/v1/players/rankings")
    suspend fun getRankings(
        @Query("classification") classification: String? = null,
        @Query("province") province: String? = null,
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null
    ): Response<ApiResponse<RankingsData>>

    @GET("api/v1/players/registrations")
    suspend fun getRegistrations(): Response<ApiResponse<PlayerRegistrationsData>>

    @POST("api/v1/players/registrations/{registrationId}/cancel")
    suspend fun cancelRegistration(@Path("registrationId") registrationId: String): Response<ApiResponse<SuccessResult>>
}
