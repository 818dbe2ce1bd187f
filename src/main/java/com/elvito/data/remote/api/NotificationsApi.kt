/*
 * Declares the Retrofit contract for the caller's notifications: a paged list, marking one or all
 * as read, registering and removing an FCM token, and reading and replacing notification
 * preferences. No route carries a user id, so the server resolves whose notifications are affected
 * from the request itself.
 */
package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.NotificationListData
import com.elvito.data.remote.dto.NotificationPreferences
import com.elvito.data.remote.dto.RegisterFcmTokenRequest
import com.elvito.data.remote.dto.RemoveFcmTokenRequest
import com.elvito.data.remote.dto.SuccessResult
import com.elvito.data.remote.dto.UpdateNotificationPreferencesRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Notifications v1 endpoints. */
interface NotificationsApi {

    /**
     * Paging arguments are optional and omitted from the query when null.
     */
    @GET("api/v1/notifications")
    suspend fun getNotifications(
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null,
    ): Response<ApiResponse<NotificationListData>>

    /**
     * Marks one notification, picked by notificationId, with a bodiless POST.
     */
    @POST("api/v1/notifications/{notificationId}/read")
    suspend fun markAsRead(
        @Path("notificationId") notificationId: String,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * Marks every notification read in one bodiless call.
     */
    @POST("api/v1/notifications/read-all")
    suspend fun markAllAsRead(): Response<ApiResponse<SuccessResult>>

    /**
     * The token travels in the request body rather than the path.
     */
    @POST("api/v1/notifications/fcm-token")
    suspend fun registerFcmToken(
        @Body request: RegisterFcmTokenRequest,
    ): Response<ApiResponse<SuccessResult>>

    @HTTP(method = "DELETE", path = "api/v1/notifications/fcm-token", hasBody = true)
    suspend fun removeFcmToken(
        @Body request: RemoveFcmTokenRequest,
    ): Response<ApiResponse<SuccessResult>>

    @GET("api/v1/notifications/preferences")
    suspend fun getPreferences(): Response<ApiResponse<NotificationPreferences>>

    /**
     * The response returns the stored preferences in the same NotificationPreferences shape that
     * getPreferences reads.
     */
    @PUT("api/v1/notifications/preferences")
    suspend fun updatePreferences(
        @Body request: UpdateNotificationPreferencesRequest,
    ): Response<ApiResponse<NotificationPreferences>>
}
