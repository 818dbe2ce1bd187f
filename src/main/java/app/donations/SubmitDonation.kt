/*
 * Sends the donor's form as a donation request and moves the UI state to one of three outcomes.
 * The donation is finished when the server returns no client secret, fails with an error when the
 * publishable key is missing, or stores payment credentials for a later payment step. isSubmitting
 * is cleared on every outcome except the last, which leaves it true.
 */
package app.donations

import com.elvito.data.remote.dto.CreateDonationRequest
import kotlinx.coroutines.flow.update
import network.ResponseErrors

internal suspend fun DonateViewModel.submitDonation(
    state: DonateUiState,
    validatedAmount: Double,
    selectedCampaignId: String?
) {
    // Clearing actionError first keeps an earlier failure from lingering while this attempt runs.
    uiState.update { it.copy(isSubmitting = true, actionError = null) }

    try {
        // Name and email are trimmed and a blank message becomes null, so a message of "  " is
        // sent as no message.
        val request = CreateDonationRequest(
            donorName = state.donorName.trim(),
            donorEmail = state.donorEmail.trim(),
            amount = validatedAmount,
            message = state.message.ifBlank { null },
            frequency = state.frequency,
            campaignId = selectedCampaignId
        )

        val response = api.createDonation(clubId, request)
        val result = response.body()?.data

        if (!response.isSuccessful || result == null) {
            val errorMsg = response.body()?.error?.message
                ?: ResponseErrors.messageFor(response, "Failed to process donation")
            uiState.update { it.copy(isSubmitting = false, actionError = errorMsg) }
            return
        }

        // Without a client secret there is no payment step left, so the donation is done
        if (result.stripeClientSecret == null) {
            uiState.update {
                it.copy(
                    donationSuccess = true,
                    isSubmitting = false,
                    amount = "",
                    message = "",
                    paymentIntentId = null,
                    paymentClientSecret = null,
                    paymentPublishableKey = null,
                    paymentCustomerId = null,
                    paymentEphemeralKeySecret = null
                )
            }
            return
        }

        // A client secret with no usable publishable key, for example an empty string, cannot
        // start payment, so submission ends with an error.
        if (result.stripePublishableKey.isNullOrBlank()) {
            uiState.update {
                it.copy(
                    isSubmitting = false,
                    paymentIntentId = null,
                    actionError = "Payment credentials were missing from the server response"
                )
            }
            return
        }

        // isSubmitting stays true here while the stored credentials wait for the payment step.
        uiState.update {
            it.copy(
                paymentIntentId = result.stripePaymentIntentId,
                paymentClientSecret = result.stripeClientSecret,
                paymentPublishableKey = result.stripePublishableKey,
                paymentCustomerId = result.stripeCustomerId,
                paymentEphemeralKeySecret = result.stripeEphemeralKeySecret
            )
        }
    } catch (e: Exception) {
        uiState.update { it.copy(isSubmitting = false, actionError = e.message ?: "Donation failed") }
    }
}
