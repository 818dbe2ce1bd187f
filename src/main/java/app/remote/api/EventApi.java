/*
 * Declares event calls in two groups: club-scoped management under events/clubs/{slug}/events, and
 * the event listing, detail and registration under events/. Each is a suspending Retrofit request
 * that returns the full Response around ApiResponse. In the first group {slug} names a club, but
 * in getEvent and registerForEvent it names the event itself.
 */
package app.remote.api;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.DELETE;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.ClubEventsData;
import com.elvito.data.remote.dto.CreateClubEventRequest;
import com.elvito.data.remote.dto.CreateEventRegistrationRequest;
import com.elvito.data.remote.dto.EventDetail;
import com.elvito.data.remote.dto.EventListData;
import com.elvito.data.remote.dto.EventRegistration;
import com.elvito.data.remote.dto.SuccessResult;
import com.elvito.data.remote.dto.UpdateClubEventRequest;

public interface EventApi {

    /**
     * view is sent as the given string, and a null view is omitted from the query.
     */
    @GET("api/v1/events/clubs/{slug}/events")
    Object getClubEvents(
            @Path("slug") String slug,
            @Query("view") String view,
            Continuation<? super Response<ApiResponse<ClubEventsData>>> continuation);

    @POST("api/v1/events/clubs/{slug}/events")
    Object createClubEvent(
            @Path("slug") String slug,
            @Body CreateClubEventRequest body,
            Continuation<? super Response<ApiResponse<EventDetail>>> continuation);

    @PUT("api/v1/events/clubs/{slug}/events/{eventId}")
    Object updateClubEvent(
            @Path("slug") String slug,
            @Path("eventId") String eventId,
            @Body UpdateClubEventRequest body,
            Continuation<? super Response<ApiResponse<EventDetail>>> continuation);

    @DELETE("api/v1/events/clubs/{slug}/events/{eventId}")
    Object deleteClubEvent(
            @Path("slug") String slug,
            @Path("eventId") String eventId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    /**
     * startAfter and startBefore are plain strings, so the caller fixes their format and nothing
     * here checks it. Null parameters are left out, so listEvents(1, 20, null, null) requests
     * api/v1/events?page=1&perPage=20.
     */
    @GET("api/v1/events")
    Object listEvents(
            @Query("page") Integer page,
            @Query("perPage") Integer perPage,
            @Query("startAfter") String startAfter,
            @Query("startBefore") String startBefore,
            Continuation<? super Response<ApiResponse<EventListData>>> continuation);

    @GET("api/v1/events/{slug}")
    Object getEvent(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<EventDetail>>> continuation);

    /**
     * Registration posts to the event's own slug path and returns the created EventRegistration.
     */
    @POST("api/v1/events/{slug}/register")
    Object registerForEvent(
            @Path("slug") String slug,
            @Body CreateEventRegistrationRequest body,
            Continuation<? super Response<ApiResponse<EventRegistration>>> continuation);
}
