/*
 * Runs a club donation screen for the slug taken from saved state, keeping every field in one
 * DonateUiState held by a StateFlow and changed only through update. Loading fetches the page's
 * campaigns and flags, then fetches a donate link and QR code when fundraising is active and has
 * campaigns. Submitting checks the form and creates a donation. The response either completes it
 * at once or stores payment credentials for a separate payment step. That step must end in
 * onPaymentCompleted, onPaymentFailed or clearPaymentIntent, each of which resets isSubmitting.
 */
package com.elvito.ui.club.donations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.CreateDonationRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DonateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the "slug" entry is absent, so the view model
     * cannot be built without it; every API call below uses this value.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    private val _uiState = MutableStateFlow(DonateUiState())
    val uiState: StateFlow<DonateUiState> = _uiState.asStateFlow()

    /**
     * The load starts as soon as the view model is created, and refresh runs the same load again.
     */
    init {
        loadDonationPage()
    }

    fun refresh() = loadDonationPage()

    fun updateDonorName(name: String) = _uiState.update { it.copy(donorName = name) }
    fun updateDonorEmail(email: String) = _uiState.update { it.copy(donorEmail = email) }
    fun updateAmount(amount: String) = _uiState.update { it.copy(amount = amount) }
    fun updateFrequency(frequency: String) = _uiState.update {
        // The comparison is exact and case-sensitive, so "Monthly" or any other string becomes
        // "once".
        it.copy(frequency = if (frequency == "monthly") "monthly" else "once")
    }
    fun updateMessage(message: String) = _uiState.update { it.copy(message = message) }
    fun selectCampaign(campaignId: String) = _uiState.update { it.copy(selectedCampaignId = campaignId) }
    fun dismissActionError() = _uiState.update { it.copy(actionError = null) }
    fun dismissDonationSuccess() = _uiState.update { it.copy(donationSuccess = false) }
    /**
     * Only payment fields and the submitting flag are reset; actionError and donationSuccess keep
     * their values.
     */
    fun clearPaymentIntent() = _uiState.update {
        it.copy(
            paymentIntentId = null,
            paymentClientSecret = null,
            paymentPublishableKey = null,
            paymentCustomerId = null,
            paymentEphemeralKeySecret = null,
            isSubmitting = false,
        )
    }

    fun submitDonation() {
        // Validation and the request both use this one snapshot, so edits made after the call
        // starts are not sent.
        val state = _uiState.value
        if (state.donorName.isBlank()) {
            _uiState.update { it.copy(actionError = "Please enter your name") }
            return
        }
        if (state.donorEmail.isBlank()) {
            _uiState.update { it.copy(actionError = "Please enter your email") }
            return
        }
        // For example, "12.50" parses to 12.5 and passes, while "0", "-3" or "abc" set the amount
        // error.
        val amount = state.amount.toDoubleOrNull()
        if (amount == null || amount <= 0) {
            _uiState.update { it.copy(actionError = "Please enter a valid amount") }
            return
        }
        // With no explicit selection the first campaign is used, so this is null only when the
        // campaign list is empty.
        val campaignId = state.selectedCampaignId ?: state.campaigns.firstOrNull()?.id
        if (campaignId == null) {
            _uiState.update { it.copy(actionError = "No campaign selected") }
            return
        }

        viewModelScope.launch {
            // Any earlier error is cleared before the network call.
            _uiState.update { it.copy(isSubmitting = true, actionError = null) }
            try {
                val request = CreateDonationRequest(
                    name = state.donorName.trim(),
                    email = state.donorEmail.trim(),
                    amount = amount,
                    message = state.message.ifBlank { null },
                    frequency = state.frequency,
                    campaignId = campaignId,
                )
                val response = clubsApi.createDonation(slug, request)
                val body = response.body()
                val data = body?.data
                if (response.isSuccessful && data != null) {
                    // A client secret in the response means a card payment is still needed before
                    // the donation counts.
                    if (data.stripeClientSecret != null) {
                        val publishableKey = data.stripePublishableKey
                        // Only the intent id is cleared here; the other payment fields are left as
                        // they were, and the error is shown instead.
                        if (publishableKey.isNullOrBlank()) {
                            _uiState.update {
                                it.copy(
                                    isSubmitting = false,
                                    paymentIntentId = null,
                                    actionError = "Payment credentials were missing from the server response",
                                )
                            }
                            return@launch
                        }
                        // Hand off to the payment step; the submitting state is kept.
                        _uiState.update {
                            // The intent id stored here is what onPaymentCompleted later sends to
                            // confirmDonation.
                            it.copy(
                                paymentIntentId = data.stripePaymentIntentId,
                                paymentClientSecret = data.stripeClientSecret,
                                paymentPublishableKey = data.stripePublishableKey,
                                paymentCustomerId = data.stripeCustomerId,
                                paymentEphemeralKeySecret = data.stripeEphemeralKeySecret,
                            )
                        }
                    } else {
                        // No client secret returned: the donation is treated as completed.
                        _uiState.update {
                            // Amount and message are cleared, but name, email, frequency and
                            // campaign are kept for another donation.
                            it.copy(
                                isSubmitting = false,
                                donationSuccess = true,
                                amount = "",
                                message = "",
                                paymentCustomerId = null,
                                paymentEphemeralKeySecret = null,
                            )
                        }
                    }
                } else {
                    // A message from the response body wins over the generic text built from the
                    // HTTP response.
                    val message = body?.error?.message ?: apiErrorMessage(response, "Failed to process donation")
                    _uiState.update { it.copy(isSubmitting = false, actionError = message) }
                }
            } catch (e: Exception) {
                // Network or parsing exceptions end up here and clear the submitting flag so the
                // form can be used again.
                _uiState.update { it.copy(isSubmitting = false, actionError = e.message ?: "Donation failed") }
            }
        }
    }

    fun onPaymentCompleted() {
        val paymentIntentId = _uiState.value.paymentIntentId
        if (paymentIntentId.isNullOrBlank()) {
            // Without an intent id there is nothing to confirm, so the payment is treated as
            // failed.
            onPaymentFailed("Payment confirmation ID was missing")
            return
        }

        viewModelScope.launch {
            try {
                // Only the HTTP status is checked; the response body is not read.
                val response = clubsApi.confirmDonation(slug, paymentIntentId)
                if (response.isSuccessful) {
                    // On confirmation every payment field is cleared along with the amount and
                    // message, leaving the form ready for a new donation.
                    _uiState.update {
                        it.copy(
                            isSubmitting = false,
                            donationSuccess = true,
                            amount = "",
                            message = "",
                            paymentIntentId = null,
                            paymentClientSecret = null,
                            paymentPublishableKey = null,
                            paymentCustomerId = null,
                            paymentEphemeralKeySecret = null,
                        )
                    }
                } else {
                    onPaymentFailed(apiErrorMessage(response, "Donation confirmation failed"))
                }
            } catch (e: Exception) {
                onPaymentFailed(e.message ?: "Donation confirmation failed")
            }
        }
    }

    /**
     * All payment fields and the submitting flag are reset while the entered amount and message
     * stay, so the user can retry.
     */
    fun onPaymentFailed(message: String) {
        _uiState.update {
            it.copy(
                paymentIntentId = null,
                paymentClientSecret = null,
                paymentPublishableKey = null,
                paymentCustomerId = null,
                paymentEphemeralKeySecret = null,
                isSubmitting = false,
                actionError = message,
            )
        }
    }

    private fun loadDonationPage() {
        viewModelScope.launch {
            // Campaigns from an earlier load remain visible until the new response replaces them.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = clubsApi.getDonationPage(slug)
                val body = response.body()
                val data = body?.data
                if (response.isSuccessful && data != null) {
                    _uiState.update {
                        // The QR fields are nulled so a link from an earlier load does not linger
                        // if the QR fetch is skipped or fails. The selection is reset to the first
                        // campaign, dropping any earlier choice on refresh.
                        it.copy(
                            isLoading = false,
                            campaigns = data.campaigns,
                            stripeReady = data.stripeReady,
                            fundraisingActive = data.active,
                            donateUrl = null,
                            qrDataUrl = null,
                            selectedCampaignId = data.campaigns.firstOrNull()?.id,
                        )
                    }
                    // The QR call runs in the same coroutine after isLoading is already false, so
                    // the page shows before the QR arrives.
                    if (data.active && data.campaigns.isNotEmpty()) {
                        loadDonationQr()
                    }
                } else {
                    val message = body?.error?.message
                        ?: apiErrorMessage(response, "Failed to load donation page")
                    _uiState.update { it.copy(isLoading = false, error = message) }
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred")
                }
            }
        }
    }

    /**
     * As a suspend function it runs inside the caller's coroutine and adds no separate loading
     * state.
     */
    private suspend fun loadDonationQr() {
        try {
            val response = clubsApi.getDonationQr(slug)
            val body = response.body()
            val data = body?.data
            if (response.isSuccessful && data != null) {
                _uiState.update {
                    it.copy(
                        donateUrl = data.donateUrl,
                        qrDataUrl = data.qrDataUrl,
                        clubName = data.clubName ?: it.clubName,
                    )
                }
            }
        } catch (e: Exception) {
            // Failures to load the QR code are ignored.
        }
    }
}
