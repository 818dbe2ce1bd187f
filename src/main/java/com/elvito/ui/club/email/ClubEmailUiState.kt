/*
 * Holds one immutable snapshot of the club email screen: custom-domain and MX/SPF verification
 * flags, accounts, members, mailbox messages, and separate progress and result fields for general
 * actions and for sending.
 */
package com.elvito.ui.club.email

import com.elvito.data.remote.dto.EmailAccountDto
import com.elvito.data.remote.dto.EmailMemberDto
import com.elvito.data.remote.dto.EmailMessageDto

/**
 * Defaults describe the initial state: loading, with email and verification flags off and every
 * list empty.
 */
data class ClubEmailUiState(
    val isLoading: Boolean = true,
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
    val actionInProgress: Boolean = false,
    val actionError: String? = null,
    val actionSuccess: String? = null,
    val showComposeForm: Boolean = false,
    val sendInProgress: Boolean = false
)
