/*
 * Declares the account and session calls of the remote service as a Retrofit interface. Each
 * method takes a trailing Kotlin Continuation, so Retrofit runs it as a suspending HTTP call and
 * returns the whole Response, whose body is the shared ApiResponse wrapper around one payload
 * type. Because the Response is returned rather than unwrapped, a non-2xx status does not throw:
 * callers must check the status before reading the body. Transport failures surface as exceptions.
 * Paths have no leading slash, so they resolve under the base URL's own path.
 */
package app.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.AppVersionInfo;
import com.elvito.data.remote.dto.AuthResult;
import com.elvito.data.remote.dto.DashboardData;
import com.elvito.data.remote.dto.FcmTokenRequest;
import com.elvito.data.remote.dto.ForgotPasswordRequest;
import com.elvito.data.remote.dto.LoginRequest;
import com.elvito.data.remote.dto.MessageResult;
import com.elvito.data.remote.dto.RegisterRequest;
import com.elvito.data.remote.dto.ResetPasswordRequest;
import com.elvito.data.remote.dto.SuccessResult;
import com.elvito.data.remote.dto.UpdateAccountRequest;
import com.elvito.data.remote.dto.UserProfile;
import com.elvito.data.remote.dto.UserResult;

public interface AuthApi {

    /**
     * login and register share the AuthResult payload, so one handler can process the result of
     * either call.
     */
    @POST("api/v1/auth/login")
    Object login(@Body LoginRequest body, Continuation<? super Response<ApiResponse<AuthResult>>> continuation);

    @POST("api/v1/auth/register")
    Object register(@Body RegisterRequest body, Continuation<? super Response<ApiResponse<AuthResult>>> continuation);

    @POST("api/v1/auth/logout")
    Object logout(Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    @POST("api/v1/auth/forgot-password")
    Object forgotPassword(@Body ForgotPasswordRequest body, Continuation<? super Response<ApiResponse<MessageResult>>> continuation);

    @POST("api/v1/auth/reset-password")
    Object resetPassword(@Body ResetPasswordRequest body, Continuation<? super Response<ApiResponse<MessageResult>>> continuation);

    @PUT("api/v1/auth/fcm-token")
    Object updateFcmToken(@Body FcmTokenRequest body, Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    /**
     * This is the only call here outside the auth path; it reads version info under api/v1/app
     * instead.
     */
    @GET("api/v1/app/version")
    Object getAppVersion(Continuation<? super Response<ApiResponse<AppVersionInfo>>> continuation);

    @GET("api/v1/auth/me")
    Object getCurrentUser(Continuation<? super Response<ApiResponse<UserProfile>>> continuation);

    @PUT("api/v1/auth/account")
    Object updateAccount(@Body UpdateAccountRequest body, Continuation<? super Response<ApiResponse<UserResult>>> continuation);

    @GET("api/v1/auth/dashboard")
    Object getDashboard(Continuation<? super Response<ApiResponse<DashboardData>>> continuation);
}
