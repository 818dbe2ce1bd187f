/*
 * Holds one immutable snapshot of the dues screen: member policies and payments, the manager view
 * with its totals, loading and error flags, and the payment values for a policy being paid.
 */
package com.elvito.ui.club.dues

import com.elvito.data.remote.dto.DuesPaymentDto
import com.elvito.data.remote.dto.DuesPolicyDto
import com.elvito.data.remote.dto.ManagerDuesPaymentDto

/**
 * A fresh instance starts with isLoading true and empty lists; general, manager and action errors
 * sit in separate fields.
 */
data class DuesUiState(
    val policies: List<DuesPolicyDto> = emptyList(),
    val payments: List<DuesPaymentDto> = emptyList(),
    val hasStripe: Boolean = false,
    val isManager: Boolean = false,
    val managerPolicies: List<DuesPolicyDto> = emptyList(),
    val managerPayments: List<ManagerDuesPaymentDto> = emptyList(),
    val totalCollected: Int = 0,
    val totalManagerPayments: Int = 0,
    val managerError: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val payingPolicyId: String? = null,
    val paymentIntentId: String? = null,
    val paymentClientSecret: String? = null,
    val paymentPublishableKey: String? = null,
    val paymentCustomerId: String? = null,
    val paymentEphemeralKeySecret: String? = null,
    val paymentSuccess: Boolean = false,
    val isCreatingPolicy: Boolean = false,
    val policyActionId: String? = null,
    val actionError: String? = null,
    val actionSuccess: String? = null,
)
