/*
 * Manages a club's custom domain through four suspending Retrofit calls on the domain path. All
 * four return DomainStatusData, so the caller's view of the domain can be refreshed from any
 * response.
 */
package app.remote.api;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.DomainStatusData;
import com.elvito.data.remote.dto.SetDomainRequest;

/** Custom-domain endpoints for a club. */
public interface CustomDomainApi {

    @GET("api/v1/clubs/{slug}/domain")
    Object getDomain(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<DomainStatusData>>> continuation);

    /**
     * setDomain is the only call here with a body. verifyDomain and removeDomain are POSTs without
     * a body that act on whatever domain the server holds for the slug.
     */
    @POST("api/v1/clubs/{slug}/domain")
    Object setDomain(
            @Path("slug") String slug,
            @Body SetDomainRequest body,
            Continuation<? super Response<ApiResponse<DomainStatusData>>> continuation);

    @POST("api/v1/clubs/{slug}/domain/verify")
    Object verifyDomain(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<DomainStatusData>>> continuation);

    @POST("api/v1/clubs/{slug}/domain/remove")
    Object removeDomain(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<DomainStatusData>>> continuation);
}
