/*
 * Drives the screen for one club's custom domain. It reads the club slug from saved navigation
 * state and fetches the domain status when created, then publishes every change through a single
 * immutable state flow that the screen observes. The initial fetch reports through isLoading and
 * error, while the set, verify and remove actions report through actionInProgress, actionError and
 * actionSuccess. All of them run in viewModelScope and turn a successful response into status,
 * provisioning fields and DNS records. Success and error messages stay in state until the matching
 * dismiss method clears them.
 */
package com.elvito.ui.club.domain

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.CustomDomainApi
import com.elvito.data.remote.dto.CustomDomainDto
import com.elvito.data.remote.dto.DnsRecordDto
import com.elvito.data.remote.dto.DomainStatusData
import com.elvito.data.remote.dto.SetDomainRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CustomDomainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val customDomainApi: CustomDomainApi
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the "slug" argument is
     * missing, so the API calls below can use it without a null check.
     */
    val slug: String = checkNotNull(savedStateHandle.get<String>("slug"))

    private val _uiState = MutableStateFlow(CustomDomainUiState())
    val uiState: StateFlow<CustomDomainUiState> = _uiState.asStateFlow()

    init {
        // The fetch starts as soon as the view model exists, and refresh runs the same path again.
        loadDomainStatus()
    }

    private fun loadDomainStatus() {
        viewModelScope.launch {
            // Clearing the old error here means a retry through refresh does not keep showing the
            // previous failure while the new request is in flight.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = customDomainApi.getDomainStatus(slug)
                val data = response.body()?.data
                // A non-2xx response fails this check, and so does a 2xx response whose body or
                // data field is missing.
                if (response.isSuccessful && data != null) {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            clubUrl = data.clubUrl,
                            platformDomain = data.platformDomain,
                            domain = data.customDomain?.host,
                            status = when {
                                // With no custom domain the status is "none", and with a verified
                                // one it is "verified". An unverified domain, for example one just
                                // saved by setDomain, is "pending".
                                data.customDomain == null -> "none"
                                data.customDomain.verified -> "verified"
                                else -> "pending"
                            },
                            provisioningStatus = data.customDomain?.provisioningStatus,
                            provisioningError = data.customDomain?.provisioningError,
                            dnsRecords = buildDnsRecords(data.customDomain, data.serverIp),
                            verifiedAt = data.customDomain?.verifiedAt
                        )
                    }
                } else {
                    _uiState.update { it.copy(isLoading = false, error = "Failed to load domain status") }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the call or while reading the response end loading and show
                // their own message, or a generic one when the message is null.
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred") }
            }
        }
    }

    fun refresh() {
        loadDomainStatus()
    }

    fun setDomain(domain: String) {
        viewModelScope.launch {
            // Only actionError is reset, so an earlier actionSuccess message remains until it is
            // dismissed or replaced by the next success.
            _uiState.update { it.copy(actionInProgress = true, actionError = null) }
            try {
                val response = customDomainApi.setDomain(slug, SetDomainRequest(domain = domain))
                val data = response.body()?.data
                if (response.isSuccessful && data != null) {
                    // A message from the server takes precedence over the default text.
                    applyDomainState(data, successMessage = data.message ?: "Domain saved. Configure DNS records below.")
                } else {
                    _uiState.update { it.copy(actionInProgress = false, actionError = "Failed to set domain") }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionInProgress = false, actionError = e.message ?: "Failed to set domain") }
            }
        }
    }

    fun verifyDomain() {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = true, actionError = null) }
            try {
                val response = customDomainApi.verifyDomain(slug)
                val data = response.body()?.data
                if (response.isSuccessful && data != null) {
                    applyDomainState(data, successMessage = data.message ?: "Domain verified!")
                } else {
                    _uiState.update { it.copy(actionInProgress = false, actionError = "Verification failed") }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionInProgress = false, actionError = e.message ?: "Verification failed") }
            }
        }
    }

    fun showRemoveConfirmation() {
        _uiState.update { it.copy(showRemoveConfirmation = true) }
    }

    fun dismissRemoveConfirmation() {
        _uiState.update { it.copy(showRemoveConfirmation = false) }
    }

    fun removeDomain() {
        viewModelScope.launch {
            // The confirmation flag is cleared as soon as removal starts, so the dialog closes
            // whether or not the request succeeds. This method does not check that flag first.
            _uiState.update { it.copy(actionInProgress = true, actionError = null, showRemoveConfirmation = false) }
            try {
                val response = customDomainApi.removeDomain(slug)
                val data = response.body()?.data
                if (response.isSuccessful && data != null) {
                    applyDomainState(data, successMessage = data.message ?: "Domain removed")
                } else {
                    _uiState.update { it.copy(actionInProgress = false, actionError = "Failed to remove domain") }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionInProgress = false, actionError = e.message ?: "Failed to remove domain") }
            }
        }
    }

    /**
     * The two dismiss methods clear one message each and leave the rest of the state unchanged.
     */
    fun dismissActionSuccess() {
        _uiState.update { it.copy(actionSuccess = null) }
    }

    fun dismissActionError() {
        _uiState.update { it.copy(actionError = null) }
    }

    /**
     * This repeats the field mapping in loadDomainStatus, so both must change together. It clears
     * actionInProgress instead of isLoading and also sets actionSuccess.
     */
    private fun applyDomainState(data: DomainStatusData, successMessage: String) {
        _uiState.update {
            it.copy(
                actionInProgress = false,
                clubUrl = data.clubUrl,
                platformDomain = data.platformDomain,
                domain = data.customDomain?.host,
                status = when {
                    data.customDomain == null -> "none"
                    data.customDomain.verified -> "verified"
                    else -> "pending"
                },
                provisioningStatus = data.customDomain?.provisioningStatus,
                provisioningError = data.customDomain?.provisioningError,
                dnsRecords = buildDnsRecords(data.customDomain, data.serverIp),
                verifiedAt = data.customDomain?.verifiedAt,
                actionSuccess = successMessage
            )
        }
    }

    private fun buildDnsRecords(customDomain: CustomDomainDto?, serverIp: String?): List<DnsRecordDto> {
        // Records are produced only for a domain that is set but not yet verified. If the server
        // IP or the verification token is missing, the list is empty, so no partial set is ever
        // shown.
        if (customDomain == null || customDomain.verified) return emptyList()
        val ip = serverIp ?: return emptyList()
        val token = customDomain.verificationToken ?: return emptyList()
        // Given an unverified domain, a token and an IP, the result is three records: a TXT record
        // named "_boccia-verify" holding the token, plus A records for "@" and "www" that both
        // point at the IP.
        return listOf(
            DnsRecordDto("TXT", "_boccia-verify", token, false),
            DnsRecordDto("A", "@", ip, false),
            DnsRecordDto("A", "www", ip, false)
        )
    }
}
