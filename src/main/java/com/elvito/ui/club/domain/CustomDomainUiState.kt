/*
 * Immutable screen state for a club's custom domain settings, with flags derived from the status
 * text and the domain.
 */
package com.elvito.ui.club.domain

import com.elvito.data.remote.dto.DnsRecordDto

/**
 * A fresh instance starts loading, with status "none" and no domain or DNS records.
 */
data class CustomDomainUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val clubUrl: String? = null,
    val platformDomain: String? = null,
    val domain: String? = null,
    val status: String = "none",
    val provisioningStatus: String? = null,
    val provisioningError: String? = null,
    val dnsRecords: List<DnsRecordDto> = emptyList(),
    val verifiedAt: String? = null,
    val actionInProgress: Boolean = false,
    val actionError: String? = null,
    val actionSuccess: String? = null,
    val showRemoveConfirmation: Boolean = false
) {
    /**
     * Exact, case-sensitive match, so "none" or any other status makes both this and isPending
     * false.
     */
    val isVerified: Boolean get() = status == "verified"
    val isPending: Boolean get() = status == "pending"
    /**
     * Null, empty or whitespace-only domains all count as having no domain.
     */
    val hasNoDomain: Boolean get() = domain.isNullOrBlank()
}
