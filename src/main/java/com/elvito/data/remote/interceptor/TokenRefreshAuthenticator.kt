package com.elvito.data.remote.interceptor

import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.data.remote.interceptor.RefreshRequest
import com.elvito.data.remote.interceptor.RefreshResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * OkHttp Authenticator that transparently refreshes the access token when a 401 occurs.
 *
 * Flow:
 * 1. Receive a 401 response.
 * 2. Read the stored refresh token.
 * 3. Acquire a lock to prevent concurrent refresh attempts (multiple in-flight 401s).
 * 4. Call the refresh endpoint: POST /auth/refresh.
 * 5a. Success → save new tokens → retry original request with the new access token.
 * 5b. Failure → clear all tokens → emit an auth event.
 *
 * The refresh request is made using a bare OkHttp client (no auth interceptor, no authenticator).
 */
class TokenRefreshAuthenticator(
    val tokenStore: TokenDataStore,
    val moshi: Moshi
) : Authenticator {

    // Separate OkHttp client used solely for the refresh call.
    // Has NO interceptors and NO authenticator.
    val refreshClient: OkHttpClient = OkHttpClient()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Prevent infinite retry loop — if we already tried refreshing once, give up.
        val attemptCount = generateSequence(response) { it.priorResponse }.count()
        // The chain holds this 401 plus every earlier response. The first 401 counts 1; a 401 on
        // the already retried request counts 2, so refresh runs at most once per call.
        if (attemptCount >= 2) {
            Timber.w("TokenAuthenticator: max refresh retries reached — forcing logout")
            runBlocking {
                tokenStore.clearTokens()
            }
            tokenStore.emitSessionExpired()
            return null
        }

        // Read outside the lock, so this may already be rotated by another thread; the token check
        // below then retries without using it.
        val storedRefreshToken = runBlocking { tokenStore.getRefreshToken() }
        if (storedRefreshToken == null) {
            Timber.w("TokenAuthenticator: no refresh token stored — forcing logout")
            tokenStore.emitSessionExpired()
            return null
        }

        // Locking on this instance means concurrent 401s wait here, and only one of them calls the
        // refresh endpoint.
        return synchronized(this) {
            // After acquiring the lock, check whether another thread has already refreshed.
            val currentAccessToken = runBlocking { tokenStore.getAccessToken() }
            val previousToken = response.request.header("Authorization")?.removePrefix("Bearer ")

            // If the original request carried no Authorization header, previousToken is null and
            // any stored token counts as fresh.
            if (currentAccessToken != null && currentAccessToken != previousToken) {
                // Another thread refreshed while we were waiting — retry with the fresh token.
                return@synchronized response.request.newBuilder()
                    .header("Authorization", "Bearer $currentAccessToken")
                    .build()
            }

            // Attempt the refresh.
            val newTokens = requestRefreshToken(storedRefreshToken)

            if (newTokens != null) {
                runBlocking {
                    // Saved before the retry is built, so threads waiting on the lock see a
                    // changed token and skip their own refresh.
                    tokenStore.saveTokens(
                        newTokens.accessToken,
                        newTokens.refreshToken,
                        // Fall back to the stored user id when the response carries none.
                        newTokens.userId ?: tokenStore.getUserId() ?: ""
                    )
                }
                response.request.newBuilder()
                    .header("Authorization", "Bearer ${newTokens.accessToken}")
                    .build()
            } else {
                // Refresh failed — force re-login.
                Timber.w("TokenAuthenticator: refresh token request failed — forcing logout")
                runBlocking {
                    tokenStore.clearTokens()
                }
                tokenStore.emitSessionExpired()
                null
            }
        }
    }

    /**
     * Executes a synchronous POST /auth/refresh and parses the [RefreshResponse].
     * Returns null if the call fails for any reason.
     */
    fun requestRefreshToken(refreshToken: String): RefreshResponse? {
        // Network, HTTP and parse errors all collapse to null, which makes the caller clear tokens
        // and log out.
        return try {
            val adapter       = moshi.adapter(RefreshRequest::class.java)
            val bodyJson      = adapter.toJson(RefreshRequest(refreshToken))
            val urlRequest    = Request.Builder()
                .url((System.getProperty("elvito.backend") ?: "https://app.example/") + "api/v1/auth/refresh")
                .method("POST", bodyJson.toRequestBody("application/json".toMediaType()))
                .build()

            val response = refreshClient.newCall(urlRequest).execute()
            if (response.isSuccessful) {
                // A missing body counts as failure, the same as an error status.
                val responseBody = response.body?.string() ?: return null
                moshi.adapter(RefreshResponse::class.java).fromJson(responseBody)
            } else {
                Timber.e("Token refresh failed")
                response.close()
                null
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Token refresh exception")
            null
        }
    }
}
