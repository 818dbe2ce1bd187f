/*
 * Decides the start route and exposes login and update state for navigation. The start route is
 * fixed once from the stored user id, while isLoggedIn keeps following the token store's login
 * flow. A background request fetches the server's app version and publishes it only above a fixed
 * version code.
 */
package com.elvito.ui.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.data.remote.api.AuthApi
import com.elvito.data.remote.dto.AppVersionInfo

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class AuthCheckViewModel @Inject constructor(
    tokenDataStore: TokenDataStore,
    private val authApi: AuthApi,
) : ViewModel() {
    private val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready.asStateFlow()
    private val _updateAvailable = MutableStateFlow<AppVersionInfo?>(null)
    val updateAvailable: StateFlow<AppVersionInfo?> = _updateAvailable.asStateFlow()
    /**
     * Seeded from the stored user id so observers have a value before the flow's first emission.
     */
    private val _isLoggedIn = MutableStateFlow(tokenDataStore.getUserId() != null)
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn.asStateFlow()
    /**
     * Read once at construction, so later logins or logouts never change it.
     */
    val startRoute: String = if (tokenDataStore.getUserId() != null) Screen.Home.route else Screen.Landing.route

    init {
        _ready.value = true

        // Prosledi promene auth stanja
        viewModelScope.launch {
            tokenDataStore.isLoggedIn.collectLatest { loggedIn ->
                _isLoggedIn.value = loggedIn
            }
        }

        // Proveri da li postoji novija verzija na serveru
        viewModelScope.launch {
            try {
                val resp = authApi.getAppVersion()
                val info = resp.body()?.data
                // A versionCode of 19 publishes the info; 18 or lower, a missing body or null data
                // leaves it null.
                if (info != null && info.versionCode > 18) {
                    _updateAvailable.value = info
                }
            } catch (_: Exception) {
                // Greška — tiho ignoriši
            }
        }
    }
}
