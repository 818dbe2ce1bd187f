package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.CreateEmailAccountRequest
import com.elvito.data.remote.dto.EmailAccountDto
import com.elvito.data.remote.dto.EmailAccountsData
import com.elvito.data.remote.dto.EmailInboxData
import com.elvito.data.remote.dto.EmailSettingsData
import com.elvito.data.remote.dto.EmailSettingsUpdateData
import com.elvito.data.remote.dto.SendEmailRequest
import com.elvito.data.remote.dto.SuccessResult
import com.elvito.data.remote.dto.UpdateEmailSettingsRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for a club's email, all addressed by club slug: settings, mailbox accounts, a
 * paged inbox and sending. Reads use GET and every change uses POST, including account deletion.
 */
interface ClubEmailApi {
    /**
     * Returns the club's current email settings.
     */
    @GET("api/v1/clubs/{slug}/email/settings")
    suspend fun getEmailSettings(@Path("slug") slug: String): Response<ApiResponse<EmailSettingsData>>

    /**
     * Updates go through POST, not PUT, and return EmailSettingsUpdateData rather than the full
     * settings.
     */
    @POST("api/v1/clubs/{slug}/email/settings")
    suspend fun updateEmailSettings(
        @Path("slug") slug: String,
        @Body request: UpdateEmailSettingsRequest,
    ): Response<ApiResponse<EmailSettingsUpdateData>>

    /**
     * Lists the club's email accounts.
     */
    @GET("api/v1/clubs/{slug}/email/accounts")
    suspend fun getEmailAccounts(@Path("slug") slug: String): Response<ApiResponse<EmailAccountsData>>

    /**
     * Returns the created account as an EmailAccountDto.
     */
    @POST("api/v1/clubs/{slug}/email/accounts")
    suspend fun createEmailAccount(
        @Path("slug") slug: String,
        @Body request: CreateEmailAccountRequest,
    ): Response<ApiResponse<EmailAccountDto>>

    /**
     * Deletion is a POST to a /delete path, not an HTTP DELETE.
     */
    @POST("api/v1/clubs/{slug}/email/accounts/{accountId}/delete")
    suspend fun deleteEmailAccount(
        @Path("slug") slug: String,
        @Path("accountId") accountId: String,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * Null page or perPage is left out of the query, so the server's defaults apply.
     */
    @GET("api/v1/clubs/{slug}/email/inbox")
    suspend fun getInbox(
        @Path("slug") slug: String,
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null,
    ): Response<ApiResponse<EmailInboxData>>

    /**
     * Older path with the same parameters and response type as getInbox.
     */
    @Deprecated("Use getInbox at /email/inbox for the website-aligned mailbox contract")
    @GET("api/v1/clubs/{slug}/email")
    suspend fun getLegacyInbox(
        @Path("slug") slug: String,
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null,
    ): Response<ApiResponse<EmailInboxData>>

    /**
     * Sends the email in the request body and returns only a SuccessResult.
     */
    @POST("api/v1/clubs/{slug}/email/send")
    suspend fun sendEmail(
        @Path("slug") slug: String,
        @Body request: SendEmailRequest,
    ): Response<ApiResponse<SuccessResult>>
}
