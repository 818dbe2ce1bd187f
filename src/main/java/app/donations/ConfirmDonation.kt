/*
 * Confirms a donation with the server for the view model's club. On success it marks the donation
 * done, ends submitting, and clears the amount, the message and all five payment fields, the same
 * reset submitDonation does when no payment step is left.
 */
package app.donations

import kotlinx.coroutines.flow.update
import network.ResponseErrors

internal suspend fun DonateViewModel.confirmDonation(donationId: String) {
    try {
        val response = api.confirmDonation(clubId, donationId)
        if (response.isSuccessful) {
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
        } else {
            // Failed HTTP responses are turned into a message from the response, with the given
            // text as the fallback.
            showError(ResponseErrors.messageFor(response, "Donation confirmation failed"))
        }
    } catch (e: Exception) {
        showError(e.message ?: "Donation confirmation failed")
    }
}
