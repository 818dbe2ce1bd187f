/*
 * Declares the Retrofit contract for events: public listing, detail and registration by event
 * slug, plus club-manager routes that create, list, read, update and delete one club's events. The
 * manager routes sit under events/clubs/{slug}, where the slug names the club rather than an
 * event, and single events there are picked by eventId.
 */
package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.ClubEventsData
import com.elvito.data.remote.dto.CreateClubEventRequest
import com.elvito.data.remote.dto.CreateEventRegistrationRequest
import com.elvito.data.remote.dto.EventDetail
import com.elvito.data.remote.dto.EventListData
import com.elvito.data.remote.dto.EventRegistration
import com.elvito.data.remote.dto.SuccessResult
import com.elvito.data.remote.dto.UpdateClubEventRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Events v1 endpoints. */
interface EventsApi {

    /**
     * startAfter and startBefore are passed as plain Strings with no format checked here; a null
     * bound is omitted from the query, so no limit is applied from the client.
     */
    @GET("api/v1/events")
    suspend fun getPublicEvents(
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null,
        @Query("startAfter") startAfter: String? = null,
        @Query("startBefore") startBefore: String? = null,
    ): Response<ApiResponse<EventListData>>

    /**
     * Here the slug names an event, unlike the club slug in the manager routes below.
     */
    @GET("api/v1/events/{slug}")
    suspend fun getEvent(@Path("slug") slug: String): Response<ApiResponse<EventDetail>>

    /**
     * Registration posts a CreateEventRegistrationRequest and returns the created
     * EventRegistration.
     */
    @POST("api/v1/events/{slug}/register")
    suspend fun registerForEvent(
        @Path("slug") slug: String,
        @Body request: CreateEventRegistrationRequest,
    ): Response<ApiResponse<EventRegistration>>

    // ---- Club manager endpoints ----

    @POST("api/v1/events/clubs/{slug}/events")
    suspend fun createClubEvent(
        @Path("slug") clubSlug: String,
        @Body request: CreateClubEventRequest,
    ): Response<ApiResponse<EventDetail>>

    /**
     * view is an optional free-form String; null leaves it out of the query.
     */
    @GET("api/v1/events/clubs/{slug}/events")
    suspend fun getClubEvents(
        @Path("slug") clubSlug: String,
        @Query("view") view: String? = null,
    ): Response<ApiResponse<ClubEventsData>>

    /**
     * The Kotlin parameter is clubSlug, but it binds to the {slug} placeholder through the
     * annotation value, so renaming the parameter is harmless while changing the annotation value
     * breaks the route.
     */
    @GET("api/v1/events/clubs/{slug}/events/{eventId}")
    suspend fun getClubEvent(
        @Path("slug") clubSlug: String,
        @Path("eventId") eventId: String,
    ): Response<ApiResponse<EventDetail>>

    /**
     * Update is a PUT that returns the full EventDetail, the same shape as getClubEvent.
     */
    @PUT("api/v1/events/clubs/{slug}/events/{eventId}")
    suspend fun updateClubEvent(
        @Path("slug") clubSlug: String,
        @Path("eventId") eventId: String,
        @Body request: UpdateClubEventRequest,
    ): Response<ApiResponse<EventDetail>>

    /**
     * Deleting sends no body and answers only with a SuccessResult.
     */
    @DELETE("api/v1/events/clubs/{slug}/events/{eventId}")
    suspend fun deleteClubEvent(
        @Path("slug") clubSlug: String,
        @Path("eventId") eventId: String,
    ): Response<ApiResponse<SuccessResult>>
}
