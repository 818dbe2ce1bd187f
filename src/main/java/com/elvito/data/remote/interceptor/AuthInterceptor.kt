package com.elvito.data.remote.interceptor

import com.elvito.data.local.datastore.TokenDataStore
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Injects the `Authorization: Bearer <token>` header on outgoing requests when an access token is stored.
 *
 * Reads the access token synchronously on every request.
 */
class AuthInterceptor(
    val tokenStore: TokenDataStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp interceptors are synchronous, so this blocks the calling network thread until the
        // store returns the token.
        val token = runBlocking { tokenStore.getAccessToken() }
        val request = if (token != null) {
            chain.request().newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        } else {
            // Without a stored token the request is sent unchanged, with no Authorization header.
            chain.request()
        }
        return chain.proceed(request)
    }
}
