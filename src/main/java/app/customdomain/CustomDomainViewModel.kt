/*
 * Loads and changes the custom domain of the club named by the saved "slug" argument and publishes
 * the result as a single CustomDomainUiState stream. Each public action launches a coroutine in
 * viewModelScope and calls CustomDomainApi. On success, the returned DomainStatusData passes
 * through the same status mapping and DNS-record builder, so load, save, verify and remove all
 * fill the same fields. Loading starts once on construction, and failures only set error text.
 */
package app.customdomain

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.remote.api.CustomDomainApi
import com.elvito.R
import com.elvito.data.remote.dto.CustomDomainDto
import com.elvito.data.remote.dto.DnsRecordDto
import com.elvito.data.remote.dto.DomainStatusData
import com.elvito.data.remote.dto.SetDomainRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomDomainViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val customDomainApi: CustomDomainApi
) : AndroidViewModel(application) {

    /**
     * This is a required navigation argument: checkNotNull throws IllegalStateException during
     * construction if it is absent, so later API calls use it directly.
     */
    private val slug: String = checkNotNull(savedStateHandle["slug"])

    /**
     * The state starts as loading with status "none" because init immediately calls
     * loadDomainStatus. Status is always one of "none", "pending" or "verified".
     */
    private val _uiState = MutableStateFlow(CustomDomainUiState(
        isLoading = true,
        error = null,
        clubUrl = null,
        platformDomain = null,
        domain = null,
        status = "none",
        provisioningStatus = null,
        provisioningError = null,
        dnsRecords = emptyList(),
        verifiedAt = null,
        actionInProgress = false,
        actionError = null,
        actionSuccess = null,
        showRemoveConfirmation = false
    ))
    val uiState: StateFlow<CustomDomainUiState> = _uiState.asStateFlow()

    init {
        loadDomainStatus()
    }

    /**
     * This only hides the dialog; removeDomain also clears the flag itself when a removal starts.
     */
    fun dismissRemoveConfirmation() {
        _uiState.update { it.copy(showRemoveConfirmation = false) }
    }

    fun loadDomainStatus() {
        viewModelScope.launch {
            // A retry clears the previous load error. actionSuccess and actionError are left
            // untouched, so an earlier action's message survives a reload.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = customDomainApi.getDomain(slug)
                val body = response.body()
                if (response.isSuccessful && body?.data != null) {
                    val data = body.data!!
                    val domainInfo = data.customDomain
                    // If the server returns no domain, status is "none"; if its verified flag is
                    // set, "verified"; otherwise "pending".
                    val domainStatus = when {
                        domainInfo == null -> "none"
                        domainInfo.verified -> "verified"
                        else -> "pending"
                    }
                    val dnsRecords = buildDnsRecords(domainInfo, data.serverIp)
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            clubUrl = data.clubUrl,
                            platformDomain = data.platformDomain,
                            domain = domainInfo?.host,
                            status = domainStatus,
                            provisioningStatus = domainInfo?.provisioningStatus,
                            provisioningError = domainInfo?.provisioningError,
                            dnsRecords = dnsRecords,
                            verifiedAt = domainInfo?.verifiedAt
                        )
                    }
                } else {
                    // A non-2xx reply, or a body without data, shows the localized load-failure
                    // string rather than any server text.
                    _uiState.update { it.copy(isLoading = false, error = getApplication<Application>().getString(R.string.domain_load_failed)) }
                }
            } catch (e: Exception) {
                // Network or parsing exceptions end up here; the exception message is shown if
                // present, otherwise a fixed English fallback.
                _uiState.update { it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred") }
            }
        }
    }

    /**
     * The host is sent exactly as given, with no trimming or validation. Progress uses the action
     * fields rather than isLoading and error, so the loaded screen stays visible while saving.
     */
    fun saveDomain(domain: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = true, actionError = null) }
            try {
                val response = customDomainApi.setDomain(slug, SetDomainRequest(domain))
                val body = response.body()
                if (response.isSuccessful && body?.data != null) {
                    // The server's message takes precedence over the default text, and either one
                    // becomes actionSuccess.
                    applyStatus(body.data!!, body.data!!.message ?: "Domain saved. Configure DNS records below.")
                } else {
                    // An unsuccessful reply gets a fixed message; no error body is read.
                    _uiState.update { it.copy(actionInProgress = false, actionError = "Failed to set domain") }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionInProgress = false, actionError = e.message ?: "Failed to set domain") }
            }
        }
    }

    /**
     * After success, status follows the returned verified flag rather than the call's outcome, so
     * a still-unverified domain stays "pending" while the success message is shown.
     */
    fun verifyDomain() {
        viewModelScope.launch {
            _uiState.update { it.copy(actionInProgress = true, actionError = null) }
            try {
                val response = customDomainApi.verifyDomain(slug)
                val body = response.body()
                if (response.isSuccessful && body?.data != null) {
                    applyStatus(body.data!!, body.data!!.message ?: "Domain verified!")
                } else {
                    _uiState.update { it.copy(actionInProgress = false, actionError = "Verification failed") }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionInProgress = false, actionError = e.message ?: "Verification failed") }
            }
        }
    }

    fun removeDomain() {
        viewModelScope.launch {
            // The confirmation flag is cleared first, so the dialog closes as soon as removal
            // starts, whatever the result.
            _uiState.update { it.copy(actionInProgress = true, actionError = null, showRemoveConfirmation = false) }
            try {
                val response = customDomainApi.removeDomain(slug)
                val body = response.body()
                if (response.isSuccessful && body?.data != null) {
                    // If the returned data has no customDomain, applyStatus maps it to status
                    // "none" with an empty DNS list.
                    applyStatus(body.data!!, body.data!!.message ?: "Domain removed")
                } else {
                    _uiState.update { it.copy(actionInProgress = false, actionError = "Failed to remove domain") }
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(actionInProgress = false, actionError = e.message ?: "Failed to remove domain") }
            }
        }
    }

    /**
     * This is the shared success path for the three actions: it refreshes every domain field from
     * the response and ends the action. It leaves isLoading, error and actionError unchanged,
     * since actionError was already cleared when the action began.
     */
    private fun applyStatus(data: DomainStatusData, successMsg: String) {
        val domainInfo = data.customDomain
        val domainStatus = when {
            domainInfo == null -> "none"
            domainInfo.verified -> "verified"
            else -> "pending"
        }
        val dnsRecords = buildDnsRecords(domainInfo, data.serverIp)
        _uiState.update {
            it.copy(
                clubUrl = data.clubUrl,
                platformDomain = data.platformDomain,
                domain = domainInfo?.host,
                status = domainStatus,
                provisioningStatus = domainInfo?.provisioningStatus,
                provisioningError = domainInfo?.provisioningError,
                dnsRecords = dnsRecords,
                verifiedAt = domainInfo?.verifiedAt,
                actionInProgress = false,
                actionSuccess = successMsg
            )
        }
    }

    // DNS records are only shown while a custom domain is still unverified
    private fun buildDnsRecords(dto: CustomDomainDto?, serverIp: String?): List<DnsRecordDto> {
        if (dto == null || dto.verified) return emptyList()
        val ip = serverIp ?: return emptyList()
        val token = dto.verificationToken ?: return emptyList()
        return listOf(
            DnsRecordDto("TXT", "_boccia-verify", token, false),
            DnsRecordDto("A", "@", ip, false),
            DnsRecordDto("A", "www", ip, false)
        )
    }
}
