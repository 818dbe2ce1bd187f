/*
 * Declares the Retrofit contract for the organizer side of the backend: registering as an
 * organizer, a dashboard, and creating, reading, editing, deleting and publishing events, plus
 * reviewing an event's registrations and managing its days. Every call is a suspend function that
 * returns the raw Response around ApiResponse, so a non-2xx status comes back as a value to
 * inspect, for example with apiErrorMessage, instead of being thrown; network failures still
 * throw. Event-scoped calls put the event id in the path, and the registration-status and
 * day-deletion calls take a second id there as well. Paths have no leading slash, so Retrofit
 * resolves them against the base URL, including any path the base URL carries.
 */
package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.CreateEventDayRequest
import com.elvito.data.remote.dto.EventDay
import com.elvito.data.remote.dto.EventRegistrationsData
import com.elvito.data.remote.dto.OrganizerDashboardData
import com.elvito.data.remote.dto.OrganizerEvent
import com.elvito.data.remote.dto.OrganizerEventDetailData
import com.elvito.data.remote.dto.OrganizerRole
import com.elvito.data.remote.dto.RegisterOrganizerRequest
import com.elvito.data.remote.dto.SuccessResult
import com.elvito.data.remote.dto.UpdateRegistrationStatusRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface OrganizersApi {

    @POST("api/v1/organizer/register")
    suspend fun register(@Body request: RegisterOrganizerRequest): Response<ApiResponse<OrganizerRole>>

    @GET("api/v1/organizer/dashboard")
    suspend fun getDashboard(): Response<ApiResponse<OrganizerDashboardData>>

    /**
     * Multipart lets the text fields and the venue photo files travel in one request. Retrofit
     * skips any part whose value is null, so only name and startDate, the two non-null parameters,
     * are sure to be sent, and a null venuePhotos list adds no file parts. maxParticipants is
     * typed as String, so the caller must turn the number into text before passing it.
     */
    @Multipart
    @POST("api/v1/organizer/events")
    suspend fun createEvent(
        @Part("name") name: String,
        @Part("eventType") eventType: String?,
        @Part("description") description: String?,
        @Part("venue") venue: String?,
        @Part("city") city: String?,
        @Part("province") province: String?,
        @Part("country") country: String?,
        @Part("accessibilityNotes") accessibilityNotes: String?,
        @Part("seatingLayout") seatingLayout: String?,
        @Part("wheelchairRoutes") wheelchairRoutes: String?,
        @Part("parkingInfo") parkingInfo: String?,
        @Part("transitInfo") transitInfo: String?,
        @Part("nearbyHotels") nearbyHotels: String?,
        @Part("estimatedTravelTime") estimatedTravelTime: String?,
        @Part("startDate") startDate: String,
        @Part("endDate") endDate: String?,
        @Part("registrationDeadline") registrationDeadline: String?,
        @Part("maxParticipants") maxParticipants: String?,
        @Part("contactEmail") contactEmail: String?,
        @Part("contactPhone") contactPhone: String?,
        @Part venuePhotos: List<MultipartBody.Part>? = null
    ): Response<ApiResponse<OrganizerEvent>>

    /**
     * Retrofit URL-encodes the eventId, so a value containing a slash or a space stays inside this
     * single path segment.
     */
    @GET("api/v1/organizer/events/{eventId}")
    suspend fun getEvent(
        @Path("eventId") eventId: String
    ): Response<ApiResponse<OrganizerEventDetailData>>

    /**
     * Takes the same parts as createEvent, but every field is nullable here. A null argument,
     * including a null venuePhotos list, is left out of the body entirely rather than sent as an
     * empty value, so a caller can pass only the fields it has.
     */
    @Multipart
    @PUT("api/v1/organizer/events/{eventId}")
    suspend fun updateEvent(
        @Path("eventId") eventId: String,
        @Part("name") name: String?,
        @Part("eventType") eventType: String?,
        @Part("description") description: String?,
        @Part("venue") venue: String?,
        @Part("city") city: String?,
        @Part("province") province: String?,
        @Part("country") country: String?,
        @Part("accessibilityNotes") accessibilityNotes: String?,
        @Part("seatingLayout") seatingLayout: String?,
        @Part("wheelchairRoutes") wheelchairRoutes: String?,
        @Part("parkingInfo") parkingInfo: String?,
        @Part("transitInfo") transitInfo: String?,
        @Part("nearbyHotels") nearbyHotels: String?,
        @Part("estimatedTravelTime") estimatedTravelTime: String?,
        @Part("startDate") startDate: String?,
        @Part("endDate") endDate: String?,
        @Part("registrationDeadline") registrationDeadline: String?,
        @Part("maxParticipants") maxParticipants: String?,
        @Part("contactEmail") contactEmail: String?,
        @Part("contactPhone") contactPhone: String?,
        @Part venuePhotos: List<MultipartBody.Part>? = null
    ): Response<ApiResponse<OrganizerEvent>>

    @DELETE("api/v1/organizer/events/{eventId}")
    suspend fun deleteEvent(
        @Path("eventId") eventId: String
    ): Response<ApiResponse<SuccessResult>>

    /**
     * A POST with no body: the event id in the path is the only input.
     */
    @POST("api/v1/organizer/events/{eventId}/publish")
    suspend fun publishEvent(
        @Path("eventId") eventId: String
    ): Response<ApiResponse<SuccessResult>>

    @GET("api/v1/organizer/events/{eventId}/registrations")
    suspend fun getRegistrations(
        @Path("eventId") eventId: String
    ): Response<ApiResponse<EventRegistrationsData>>

    /**
     * Both path ids and the JSON body are required, and the body is serialized by whatever
     * converter the Retrofit instance was built with.
     */
    @PUT("api/v1/organizer/events/{eventId}/registrations/{registrationId}/status")
    suspend fun updateRegistrationStatus(
        @Path("eventId") eventId: String,
        @Path("registrationId") registrationId: String,
        @Body request: UpdateRegistrationStatusRequest
    ): Response<ApiResponse<SuccessResult>>

    @GET("api/v1/organizer/events/{eventId}/days")
    suspend fun getEventDays(
        @Path("eventId") eventId: String
    ): Response<ApiResponse<List<EventDay>>>

    @POST("api/v1/organizer/events/{eventId}/days")
    suspend fun addEventDay(
        @Path("eventId") eventId: String,
        @Body request: CreateEventDayRequest
    ): Response<ApiResponse<EventDay>>

    /**
     * Both ids are needed because the day is addressed beneath its event.
     */
    @DELETE("api/v1/organizer/events/{eventId}/days/{dayId}")
    suspend fun deleteEventDay(
        @Path("eventId") eventId: String,
        @Path("dayId") dayId: String
    ): Response<ApiResponse<SuccessResult>>
}
