/*
 * Declares a club's email calls: settings, mailbox accounts, sending and the inbox. Each is a
 * suspending Retrofit request keyed by the club slug that returns the full Response around
 * ApiResponse. Settings reads and writes share one path but use different payload types,
 * EmailSettingsData for the read and EmailSettingsUpdateData for the write.
 */
package app.remote.api;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.CreateEmailAccountRequest;
import com.elvito.data.remote.dto.EmailAccountDto;
import com.elvito.data.remote.dto.EmailAccountsData;
import com.elvito.data.remote.dto.EmailInboxData;
import com.elvito.data.remote.dto.EmailSettingsData;
import com.elvito.data.remote.dto.EmailSettingsUpdateData;
import com.elvito.data.remote.dto.SendEmailRequest;
import com.elvito.data.remote.dto.SuccessResult;
import com.elvito.data.remote.dto.UpdateEmailSettingsRequest;

public interface EmailApi {

    @GET("api/v1/clubs/{slug}/email/settings")
    Object getEmailSettings(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<EmailSettingsData>>> continuation);

    /**
     * Updates use POST rather than PUT on the settings path, and the reply type differs from the
     * GET, so the reply cannot be assumed to hold the full settings.
     */
    @POST("api/v1/clubs/{slug}/email/settings")
    Object updateEmailSettings(
            @Path("slug") String slug,
            @Body UpdateEmailSettingsRequest body,
            Continuation<? super Response<ApiResponse<EmailSettingsUpdateData>>> continuation);

    @GET("api/v1/clubs/{slug}/email/accounts")
    Object getEmailAccounts(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<EmailAccountsData>>> continuation);

    @POST("api/v1/clubs/{slug}/email/accounts")
    Object createEmailAccount(
            @Path("slug") String slug,
            @Body CreateEmailAccountRequest body,
            Continuation<? super Response<ApiResponse<EmailAccountDto>>> continuation);

    /**
     * Account deletion is a POST to accounts/{accountId}/delete, not an HTTP DELETE like the
     * delete calls in ClubApi and EventApi.
     */
    @POST("api/v1/clubs/{slug}/email/accounts/{accountId}/delete")
    Object deleteEmailAccount(
            @Path("slug") String slug,
            @Path("accountId") String accountId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    @POST("api/v1/clubs/{slug}/email/send")
    Object sendEmail(
            @Path("slug") String slug,
            @Body SendEmailRequest body,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    /**
     * The inbox is paged: page and perPage are optional and dropped from the URL when null. For
     * example, page 2 alone yields email/inbox?page=2.
     */
    @GET("api/v1/clubs/{slug}/email/inbox")
    Object getEmailInbox(
            @Path("slug") String slug,
            @Query("page") Integer page,
            @Query("perPage") Integer perPage,
            Continuation<? super Response<ApiResponse<EmailInboxData>>> continuation);
}
