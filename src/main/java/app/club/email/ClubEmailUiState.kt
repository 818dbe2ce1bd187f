/*
 * Holds one immutable snapshot of the club email screen: load status, custom domain and MX/SPF
 * check flags, mailbox lists and messages, and flags for create, delete and send actions.
 */
package app.club.email

import com.elvito.data.remote.dto.EmailAccountDto
import com.elvito.data.remote.dto.EmailMemberDto
import com.elvito.data.remote.dto.EmailMessageDto

/**
 * Every field has a default, so ClubEmailUiState() is the idle, empty state; callers change it
 * only through copy, as the mailbox actions do.
 */
data class ClubEmailUiState(
    val isLoading: Boolean = false,
    val error: String? = null,

    val emailEnabled: Boolean = false,
    val hasCustomDomain: Boolean = false,
    val domain: String? = null,
    val mxVerified: Boolean = false,
    val spfVerified: Boolean = false,

    val accounts: List<EmailAccountDto> = emptyList(),
    val members: List<EmailMemberDto> = emptyList(),
    val mailboxAddress: String? = null,
    val messages: List<EmailMessageDto> = emptyList(),
    val isManager: Boolean = false,

    // UI state for create/delete actions.
    val actionInProgress: Boolean = false,
    val actionError: String? = null,
    val actionSuccess: String? = null,
    val showComposeForm: Boolean = false,
    val sendInProgress: Boolean = false,
)
