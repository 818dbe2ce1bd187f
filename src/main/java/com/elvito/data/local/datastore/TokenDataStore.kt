/*
 * Keeps the access token, refresh token and optional user ID in an encrypted SharedPreferences
 * file, and publishes a login-state flag and a session-expired signal as flows. The encrypted file
 * is opened lazily on first use, and opening it seeds the login flag from whether an access token
 * is stored. saveTokens and clearTokens write the preferences first and then update the flag, so
 * observers follow the stored state.
 */
package com.elvito.data.local.datastore

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart

/**
 * Secure token storage using EncryptedSharedPreferences.
 * Stores access token, refresh token, and user ID.
 */
@Singleton
class TokenDataStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * A buffer of one lets tryEmit succeed while a collector is still busy; with replay at 0, a
     * signal sent when nobody is collecting is dropped.
     */
    private val _sessionExpired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sessionExpired: SharedFlow<Unit> = _sessionExpired.asSharedFlow()

    private val _isLoggedIn = MutableStateFlow(false)
    /**
     * onStart touches prefs, forcing the lazy initializer to run and seed the stored login state
     * before the first value is collected.
     */
    val isLoggedIn: Flow<Boolean> = _isLoggedIn.asStateFlow().onStart { prefs }

    private val prefs: SharedPreferences by lazy {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Key names use deterministic AES256_SIV so lookups by name still work, while values use
        // AES256_GCM.
        EncryptedSharedPreferences.create(
            context,
            PREFS_FILE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ).also { sp ->
            _isLoggedIn.value = sp.getString(KEY_ACCESS_TOKEN, null) != null
        }
    }

    /**
     * A null userId leaves any previously stored user ID in place rather than removing it; apply()
     * writes asynchronously, so the flag flips before the disk write finishes.
     */
    suspend fun saveTokens(accessToken: String, refreshToken: String, userId: String? = null) {
        prefs.edit().apply {
            putString(KEY_ACCESS_TOKEN, accessToken)
            putString(KEY_REFRESH_TOKEN, refreshToken)
            userId?.let { putString(KEY_USER_ID, it) }
            apply()
        }
        _isLoggedIn.value = true
    }

    suspend fun getAccessToken(): String? = prefs.getString(KEY_ACCESS_TOKEN, null)

    suspend fun getRefreshToken(): String? = prefs.getString(KEY_REFRESH_TOKEN, null)

    fun getUserId(): String? = prefs.getString(KEY_USER_ID, null)

    /**
     * All three keys go in one edit, so a later read never sees a refresh token without its access
     * token.
     */
    suspend fun clearTokens() {
        prefs.edit()
            .remove(KEY_ACCESS_TOKEN)
            .remove(KEY_REFRESH_TOKEN)
            .remove(KEY_USER_ID)
            .apply()
        _isLoggedIn.value = false
    }

    fun emitSessionExpired() {
        // Never suspends; the Boolean result of tryEmit is discarded.
        _sessionExpired.tryEmit(Unit)
    }

    companion object {
        private const val PREFS_FILE = "boccia_secure_prefs"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_USER_ID = "user_id"
    }
}
