/*
 * Reads and updates the current user's locale preference with suspending Retrofit calls on one
 * path. GET and PUT both return LocalePreferenceData, so the update response can replace the
 * stored preference directly.
 */
package app.remote.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.LocalePreferenceData;
import com.elvito.data.remote.dto.UpdateLocaleRequest;

public interface LocaleApi {

    @GET("api/v1/users/me/locale")
    Object getLocale(Continuation<? super Response<ApiResponse<LocalePreferenceData>>> continuation);

    @PUT("api/v1/users/me/locale")
    Object updateLocale(
            @Body UpdateLocaleRequest body,
            Continuation<? super Response<ApiResponse<LocalePreferenceData>>> continuation);
}
