/*
 * Groups the email accounts and members lists from one payload; a list is empty when its key is
 * absent.
 */
package com.elvito.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailAccountsData(
    @Json(name = "accounts")
    val accounts: List<EmailAccountDto> = emptyList(),
    @Json(name = "members")
    val members: List<EmailMemberDto> = emptyList(),
)
