/*
 * Drives the dues screen for one club, identified by the slug navigation argument. It loads the
 * member's dues and checks the dashboard for manager rights, adding manager-only policies and
 * payments when they are granted. It also runs the policy and payment actions against ClubsApi.
 * Every result lands in one DuesUiState, replaced through update with copy so each change is one
 * atomic swap. Payment takes two steps: payDues stores intent credentials, then
 * onPaymentCompleted, onPaymentFailed or clearPaymentIntent confirms or discards them. Each
 * successful mutation calls loadDues, so lists are re-fetched rather than patched locally.
 */
package com.elvito.ui.club.dues

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.CreateDuesPolicyRequest
import com.elvito.data.remote.dto.DuesPolicyDto
import com.elvito.data.remote.dto.ManagerDuesPaymentDto
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DuesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the arguments carry no
     * "slug"; every API call below is scoped by this value.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _uiState = MutableStateFlow(DuesUiState())
    val uiState: StateFlow<DuesUiState> = _uiState.asStateFlow()

    init {
        loadDues()
    }

    /**
     * Starts a fresh loadDues coroutine; a load already in flight is not cancelled, so whichever
     * finishes last writes the lists.
     */
    fun refresh() = loadDues()

    fun dismissActionError() {
        _uiState.update { it.copy(actionError = null) }
    }

    fun dismissActionSuccess() {
        _uiState.update { it.copy(actionSuccess = null) }
    }

    fun dismissPaymentSuccess() {
        _uiState.update { it.copy(paymentSuccess = false) }
    }

    /**
     * Resets the paying marker, the intent and its credentials without setting any message, unlike
     * onPaymentFailed, which clears the same six fields and also sets actionError.
     */
    fun clearPaymentIntent() {
        _uiState.update {
            it.copy(
                payingPolicyId = null,
                paymentIntentId = null,
                paymentClientSecret = null,
                paymentPublishableKey = null,
                paymentCustomerId = null,
                paymentEphemeralKeySecret = null
            )
        }
    }

    fun onPaymentCompleted() {
        // The intent ID is read from state at call time, so this only works after payDues has
        // stored credentials and before they are cleared.
        val paymentIntentId = _uiState.value.paymentIntentId
        // A null or blank ID never reaches the server; onPaymentFailed also wipes the remaining
        // credentials.
        if (paymentIntentId.isNullOrBlank()) {
            onPaymentFailed("Payment confirmation ID was missing")
            return
        }

        viewModelScope.launch {
            try {
                val response = clubsApi.confirmDuesPayment(
                    slug = slug,
                    paymentIntentId = paymentIntentId
                )
                // On confirmation the credentials are discarded and paymentSuccess stays true
                // until dismissPaymentSuccess resets it.
                if (response.isSuccessful) {
                    _uiState.update {
                        it.copy(
                            payingPolicyId = null,
                            paymentIntentId = null,
                            paymentClientSecret = null,
                            paymentPublishableKey = null,
                            paymentCustomerId = null,
                            paymentEphemeralKeySecret = null,
                            paymentSuccess = true
                        )
                    }
                    loadDues()
                } else {
                    // A non-success reply and a thrown exception both end in onPaymentFailed, so
                    // the intent is cleared either way and a retry needs a new payDues call.
                    onPaymentFailed(response.apiErrorMessage("Payment confirmation failed"))
                }
            } catch (e: Exception) {
                onPaymentFailed(e.message ?: "Payment confirmation failed")
            }
        }
    }

    fun onPaymentFailed(message: String) {
        _uiState.update {
            it.copy(
                payingPolicyId = null,
                paymentIntentId = null,
                paymentClientSecret = null,
                paymentPublishableKey = null,
                paymentCustomerId = null,
                paymentEphemeralKeySecret = null,
                actionError = message
            )
        }
    }

    /**
     * Step one of payment: payingPolicyId marks the policy busy and, on success, stays set until
     * the payment is completed, failed or cleared.
     */
    fun payDues(policyId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(payingPolicyId = policyId, actionError = null) }
            try {
                val response = clubsApi.payDues(slug = slug, policyId = policyId)
                val paymentIntent = response.body()?.data
                if (response.isSuccessful && paymentIntent != null) {
                    val clientSecret = paymentIntent.stripeClientSecret
                    val publishableKey = paymentIntent.stripePublishableKey
                    // Both the client secret and the publishable key must be non-blank; if either
                    // is missing, an error is shown instead of storing partial credentials.
                    if (clientSecret.isNullOrBlank() || publishableKey.isNullOrBlank()) {
                        _uiState.update {
                            it.copy(
                                payingPolicyId = null,
                                paymentIntentId = null,
                                actionError = "Payment credentials were missing from the server response"
                            )
                        }
                    } else {
                        // The intent ID, customer ID and ephemeral key secret are stored as
                        // received and may be null; a null intent ID later makes
                        // onPaymentCompleted fail with its missing-ID message.
                        _uiState.update {
                            it.copy(
                                paymentIntentId = paymentIntent.stripePaymentIntentId,
                                paymentClientSecret = clientSecret,
                                paymentPublishableKey = publishableKey,
                                paymentCustomerId = paymentIntent.stripeCustomerId,
                                paymentEphemeralKeySecret = paymentIntent.stripeEphemeralKeySecret
                            )
                        }
                    }
                } else {
                    // The message prefers the error object in the parsed body and falls back to
                    // apiErrorMessage with a default; every action and load below uses the same
                    // order.
                    _uiState.update {
                        it.copy(
                            payingPolicyId = null,
                            actionError = response.body()?.error?.message ?: response.apiErrorMessage("Failed to initiate payment")
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        payingPolicyId = null,
                        actionError = e.message ?: "Payment failed"
                    )
                }
            }
        }
    }

    /**
     * Amount is sent as the trimmed text given; it is not parsed or range-checked here.
     */
    fun createPolicy(name: String, amount: String, interval: String, description: String) {
        // Validation runs before any coroutine starts, so a blank name or amount sends no request;
        // when both are blank the name message wins.
        if (name.isBlank()) {
            _uiState.update { it.copy(actionError = "Policy name is required") }
            return
        }
        if (amount.isBlank()) {
            _uiState.update { it.copy(actionError = "Policy amount is required") }
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isCreatingPolicy = true, actionError = null) }
            try {
                // Name, amount and description are trimmed but interval is passed as given; a
                // description of "  " trims to empty and is sent as null.
                val request = CreateDuesPolicyRequest(
                    name = name.trim(),
                    amount = amount.trim(),
                    interval = interval,
                    description = description.trim().takeIf { it.isNotBlank() }
                )
                val response = clubsApi.createDuesPolicy(slug = slug, request = request)
                // Success needs both a 2xx reply and a non-null data payload; a 2xx reply with no
                // data takes the error branch.
                if (response.isSuccessful && response.body()?.data != null) {
                    _uiState.update {
                        it.copy(
                            isCreatingPolicy = false,
                            actionSuccess = "Policy created"
                        )
                    }
                    loadDues()
                } else {
                    _uiState.update {
                        it.copy(
                            isCreatingPolicy = false,
                            actionError = response.body()?.error?.message ?: response.apiErrorMessage("Failed to create policy")
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        isCreatingPolicy = false,
                        actionError = e.message ?: "Failed to create policy"
                    )
                }
            }
        }
    }

    /**
     * policyActionId marks which policy row is busy and is cleared on every outcome.
     */
    fun togglePolicy(policyId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(policyActionId = policyId, actionError = null) }
            try {
                val response = clubsApi.toggleDuesPolicy(slug = slug, policyId = policyId)
                // The success text follows the active flag the server returns: true yields the
                // activated message, while false or null yields the deactivated one.
                if (response.isSuccessful && response.body()?.data != null) {
                    _uiState.update {
                        it.copy(
                            policyActionId = null,
                            actionSuccess = if (response.body()?.data?.active == true) "Policy activated" else "Policy deactivated"
                        )
                    }
                    loadDues()
                } else {
                    _uiState.update {
                        it.copy(
                            policyActionId = null,
                            actionError = response.body()?.error?.message ?: response.apiErrorMessage("Failed to update policy")
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        policyActionId = null,
                        actionError = e.message ?: "Failed to update policy"
                    )
                }
            }
        }
    }

    fun deletePolicy(policyId: String) {
        viewModelScope.launch {
            // Delete uses the same policyActionId busy marker as toggle.
            _uiState.update { it.copy(policyActionId = policyId, actionError = null) }
            try {
                val response = clubsApi.deleteDuesPolicy(slug = slug, policyId = policyId)
                // A 2xx reply only counts when the body reports deleted as true; false or absent
                // falls to the error branch, which uses the default text if the body has no error.
                if (response.isSuccessful && response.body()?.data?.deleted == true) {
                    _uiState.update {
                        it.copy(
                            policyActionId = null,
                            actionSuccess = "Policy deleted"
                        )
                    }
                    loadDues()
                } else {
                    _uiState.update {
                        it.copy(
                            policyActionId = null,
                            actionError = response.body()?.error?.message ?: response.apiErrorMessage("Failed to delete policy")
                        )
                    }
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        policyActionId = null,
                        actionError = e.message ?: "Failed to delete policy"
                    )
                }
            }
        }
    }

    /**
     * Fetches member dues, then the dashboard to decide manager rights, then, only for managers,
     * policies and the first page of payments, and writes everything in one final update.
     */
    private fun loadDues() {
        viewModelScope.launch {
            // Existing lists stay in state while loading; only the two error fields are cleared.
            _uiState.update {
                it.copy(
                    isLoading = true,
                    error = null,
                    managerError = null
                )
            }
            try {
                val duesResponse = clubsApi.getDues(slug = slug)
                val dues = duesResponse.body()?.data
                // When member dues fail, the load stops here, leaving earlier lists, isManager and
                // manager data as they were.
                if (!duesResponse.isSuccessful || dues == null) {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = duesResponse.body()?.error?.message ?: duesResponse.apiErrorMessage("Failed to load dues")
                        )
                    }
                    return@launch
                }

                var isManager = false
                try {
                    val dashboardResponse = clubsApi.getClubDashboard(slug = slug)
                    val dashboard = dashboardResponse.body()?.data
                    if (dashboardResponse.isSuccessful && dashboard != null) {
                        // Only an explicit true grants manager access; false, null or a failed
                        // dashboard reply leave it false.
                        isManager = dashboard.isManager == true
                    }
                } catch (e: Exception) {
                    // A failed dashboard lookup leaves the user treated as a non-manager.
                }

                // These defaults are written for non-managers and for failed manager requests, so
                // stale manager data is reset rather than kept.
                var managerPolicies: List<DuesPolicyDto> = emptyList()
                var managerPayments: List<ManagerDuesPaymentDto> = emptyList()
                var totalCollected = 0
                var totalCount = 0
                var managerError: String? = null

                if (isManager) {
                    try {
                        val policiesResponse = clubsApi.getDuesPolicies(slug = slug)
                        // Both calls sit in one try and run in sequence before any assignment, so
                        // an exception from either leaves both lists empty.
                        val paymentsResponse = clubsApi.getDuesPayments(slug = slug, page = 1, perPage = 100)

                        val policiesData = policiesResponse.body()?.data
                        if (policiesResponse.isSuccessful && policiesData != null) {
                            managerPolicies = policiesData.policies
                        } else {
                            managerError = policiesResponse.body()?.error?.message ?: policiesResponse.apiErrorMessage("Unable to load dues policies")
                        }

                        val paymentsData = paymentsResponse.body()?.data
                        // Only one manager error is kept: a payments failure is recorded only when
                        // policies succeeded, so if both fail the policies message is shown.
                        if (paymentsResponse.isSuccessful && paymentsData != null) {
                            managerPayments = paymentsData.payments
                            totalCollected = paymentsData.totalCollected
                            // The count prefers the server's meta total over the list size because
                            // only one page of up to 100 is requested; with 250 payments the list
                            // holds at most 100 but the count reads 250, and without meta the
                            // count equals the list size.
                            totalCount = paymentsResponse.body()?.meta?.total ?: paymentsData.payments.size
                        } else if (managerError == null) {
                            managerError = paymentsResponse.body()?.error?.message ?: paymentsResponse.apiErrorMessage("Unable to load dues payments")
                        }
                    } catch (e: Exception) {
                        managerError = e.message ?: "Unable to load manager dues data"
                    }
                }

                // Member and manager data are written together, so a manager failure only sets
                // managerError beside the member lists.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        policies = dues.policies,
                        payments = dues.payments,
                        hasStripe = dues.hasStripe,
                        isManager = isManager,
                        managerPolicies = managerPolicies,
                        managerPayments = managerPayments,
                        totalCollected = totalCollected,
                        totalManagerPayments = totalCount,
                        managerError = managerError
                    )
                }
            } catch (e: Exception) {
                // Reached when the dues call itself throws; earlier lists stay in state and error
                // is set.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = e.message ?: "An unexpected error occurred"
                    )
                }
            }
        }
    }
}
