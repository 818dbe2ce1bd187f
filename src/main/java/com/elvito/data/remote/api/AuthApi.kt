/*
 * Retrofit endpoints for login, registration, token refresh, logout, profile, dashboard, password
 * recovery, push-token and account updates under api/v1. Every call returns the raw Response
 * wrapping an ApiResponse envelope, so callers can check the HTTP status and the body separately,
 * and non-2xx replies do not throw.
 */
package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.AppVersionInfo
import com.elvito.data.remote.dto.AuthResult
import com.elvito.data.remote.dto.DashboardData
import com.elvito.data.remote.dto.FcmTokenRequest
import com.elvito.data.remote.dto.ForgotPasswordRequest
import com.elvito.data.remote.dto.LoginRequest
import com.elvito.data.remote.dto.MessageResult
import com.elvito.data.remote.dto.RefreshRequest
import com.elvito.data.remote.dto.RegisterRequest
import com.elvito.data.remote.dto.ResetPasswordRequest
import com.elvito.data.remote.dto.SuccessResult
import com.elvito.data.remote.dto.TokenPair
import com.elvito.data.remote.dto.UpdateAccountRequest
import com.elvito.data.remote.dto.UserProfile
import com.elvito.data.remote.dto.UserResult

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthApi {
    /**
     * Takes no parameters; returns version info from the server.
     */
    @GET("api/v1/app/version")
    suspend fun getAppVersion(): Response<ApiResponse<AppVersionInfo>>

    /**
     * Login and register both return an AuthResult.
     */
    @POST("api/v1/auth/login")
    suspend fun login(@Body request: LoginRequest): Response<ApiResponse<AuthResult>>

    @POST("api/v1/auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<ApiResponse<AuthResult>>

    /**
     * Exchanges the refresh token in the body for a new TokenPair.
     */
    @POST("api/v1/auth/refresh")
    suspend fun refresh(@Body request: RefreshRequest): Response<ApiResponse<TokenPair>>

    /**
     * Sends no request body.
     */
    @POST("api/v1/auth/logout")
    suspend fun logout(): Response<ApiResponse<SuccessResult>>

    @GET("api/v1/auth/me")
    suspend fun getMe(): Response<ApiResponse<UserProfile>>

    @GET("api/v1/auth/dashboard")
    suspend fun getDashboard(): Response<ApiResponse<DashboardData>>

    /**
     * Forgot and reset both reply with a MessageResult, not tokens.
     */
    @POST("api/v1/auth/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): Response<ApiResponse<MessageResult>>

    @POST("api/v1/auth/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<ApiResponse<MessageResult>>

    /**
     * PUT sends the device's current FCM token to the server.
     */
    @PUT("api/v1/auth/fcm-token")
    suspend fun updateFcmToken(@Body request: FcmTokenRequest): Response<ApiResponse<SuccessResult>>

    /**
     * Returns the updated user wrapped in a UserResult.
     */
    @PUT("api/v1/auth/account")
    suspend fun updateAccount(@Body request: UpdateAccountRequest): Response<ApiResponse<UserResult>>
}
