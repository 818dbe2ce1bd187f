/*
 * Holds one immutable snapshot of the custom-domain screen: load state, the club's domain data,
 * the DNS records to configure, and the progress or outcome of the last action.
 */
package app.customdomain

import com.elvito.data.remote.dto.DnsRecordDto

data class CustomDomainUiState(
    val isLoading: Boolean,
    val error: String?,
    val clubUrl: String?,
    val platformDomain: String?,
    val domain: String?,
    val status: String,
    val provisioningStatus: String?,
    val provisioningError: String?,
    val dnsRecords: List<DnsRecordDto>,
    val verifiedAt: String?,
    val actionInProgress: Boolean,
    val actionError: String?,
    val actionSuccess: String?,
    val showRemoveConfirmation: Boolean
)
