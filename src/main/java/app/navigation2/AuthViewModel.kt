/*
 * Supplies the navigation layer's startup state: a session flag, a start destination and an
 * optional app-version notice. The session flag is seeded synchronously from the stored user id
 * and then kept in sync by collecting the datastore's login flow. The version check runs as a
 * separate background request. Both coroutines live in viewModelScope, so they stop when the
 * ViewModel is cleared.
 */
package app.navigation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.TokenDataStore
import app.remote.api.AuthApi
import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.AppVersionInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AuthViewModel(
    tokenDataStore: TokenDataStore,
    private val authApi: AuthApi
) : ViewModel() {
    private val _startupReady = MutableStateFlow(false)
    val startupReady: StateFlow<Boolean> = _startupReady.asStateFlow()

    private val _appVersion = MutableStateFlow<AppVersionInfo?>(null)
    /** Si no es null, hay una versión más nueva */
    val appVersion: StateFlow<AppVersionInfo?> = _appVersion.asStateFlow()

    /**
     * Reading prefs directly gives a correct value before isLoggedIn first emits, so early
     * collectors do not see a false logout.
     */
    private val _session = MutableStateFlow(tokenDataStore.prefs.getString("user_id", null) != null)
    val session: StateFlow<Boolean> = _session.asStateFlow()

    /**
     * Fixed at construction, so a later login or logout changes session but never this value.
     */
    val startDestination: String = if (tokenDataStore.prefs.getString("user_id", null) != null) "home" else "landing"

    init {
        _startupReady.value = true

        viewModelScope.launch {
            // Each emission overwrites the flag, so session follows the datastore for the
            // ViewModel's lifetime.
            tokenDataStore.isLoggedIn.collectLatest { loggedIn ->
                _session.value = loggedIn
            }
        }

        viewModelScope.launch {
            // A network error or a failed cast on the response leaves appVersion at null, and
            // startup carries on unaffected.
            try {
                val res = authApi.getAppVersion()
                val body = res.b as ApiResponse<*>?
                val info = body?.data as AppVersionInfo?
                if (info != null && info.versionCode > 38) {
                    _appVersion.value = info
                }
            } catch (_: Exception) { /* si la consulta falla, no se bloquea */ }
        }
    }
}
