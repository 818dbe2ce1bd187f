/*
 * Maps a payment result to a donation confirmation or to an error on the view model. Cancellation
 * reports the message given at construction, and failure reports the result's own message.
 */
package app.donations

import androidx.lifecycle.viewModelScope
import app.entry.PaymentCanceled
import app.entry.PaymentCompleted
import app.entry.PaymentFailed
import app.entry.PaymentResult
import kotlinx.coroutines.launch

/**
 * Handles payment result from PaymentSheet.
 */
internal class PaymentResultHandler(
    private val viewModel: DonateViewModel,
    private val errorMessage: String
) {
    suspend fun handle(result: PaymentResult) {
        when (result) {
            is PaymentCompleted -> {
                // A null id and a blank id end in the same error; only a non-blank id starts
                // confirmation.
                viewModel.stateFlow.value.paymentIntentId?.let { paymentIntentId ->
                    if (paymentIntentId.isNotBlank()) {
                        // Launched in viewModelScope, so handle returns without waiting for
                        // confirmation to finish.
                        viewModel.viewModelScope.launch {
                            ConfirmDonation(viewModel, paymentIntentId).confirm()
                        }
                    } else {
                        viewModel.showError("Payment confirmation ID was missing")
                    }
                } ?: viewModel.showError("Payment confirmation ID was missing")
            }
            else -> {
                // Result types other than failed or canceled match neither branch and have no
                // effect.
                when (result) {
                    is PaymentFailed -> viewModel.showError(result.message)
                    is PaymentCanceled -> viewModel.showError(errorMessage)
                }
            }
        }
    }
}
