/*
 * Fetches one page of a club's chat history through a suspending Retrofit call and returns the
 * whole Response, so the caller checks HTTP errors. The before and limit parameters are optional
 * because Retrofit drops a null query parameter.
 */
package app.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.ChatHistoryData;

/** Chat history endpoint. */
public interface ChatApi {

    @GET("api/v1/clubs/{slug}/chat/history")
    Object getChatHistory(
            @Path("slug") String slug,
            @Query("before") String before,
            @Query("limit") Integer limit,
            Continuation<? super Response<ApiResponse<ChatHistoryData>>> continuation);
}
