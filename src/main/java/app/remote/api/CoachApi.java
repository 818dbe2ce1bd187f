/*
 * Declares the coach directory and coach-profile calls as suspending Retrofit requests that return
 * the full Response around ApiResponse. The profile, dashboard, create and update calls carry no
 * coach id, so the server must identify the coach from the request itself. contactCoach is the
 * only call that names a coach, by coachId in the path.
 */
package app.remote.api;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.CoachDashboardData;
import com.elvito.data.remote.dto.CoachDirectoryData;
import com.elvito.data.remote.dto.CoachProfile;
import com.elvito.data.remote.dto.ContactCoachRequest;
import com.elvito.data.remote.dto.CreateCoachProfileRequest;
import com.elvito.data.remote.dto.SuccessResult;
import com.elvito.data.remote.dto.UpdateCoachProfileRequest;

public interface CoachApi {

    /**
     * available is a String rather than a Boolean, so the text the caller passes is sent as given.
     * Any null filter or paging value is omitted from the query.
     */
    @GET("api/v1/coaches/directory")
    Object searchCoaches(
            @Query("role") String role,
            @Query("province") String province,
            @Query("available") String available,
            @Query("page") Integer page,
            @Query("perPage") Integer perPage,
            Continuation<? super Response<ApiResponse<CoachDirectoryData>>> continuation);

    @GET("api/v1/coaches/profile")
    Object getCoachProfile(Continuation<? super Response<ApiResponse<CoachProfile>>> continuation);

    @GET("api/v1/coaches/dashboard")
    Object getCoachDashboard(Continuation<? super Response<ApiResponse<CoachDashboardData>>> continuation);

    /**
     * POST and PUT share the profile path. Both return a CoachProfile, the same type
     * getCoachProfile reads.
     */
    @POST("api/v1/coaches/profile")
    Object createCoachProfile(
            @Body CreateCoachProfileRequest body,
            Continuation<? super Response<ApiResponse<CoachProfile>>> continuation);

    @PUT("api/v1/coaches/profile")
    Object updateCoachProfile(
            @Body UpdateCoachProfileRequest body,
            Continuation<? super Response<ApiResponse<CoachProfile>>> continuation);

    @POST("api/v1/coaches/{coachId}/contact")
    Object contactCoach(
            @Path("coachId") String coachId,
            @Body ContactCoachRequest body,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);
}
