/*
 * Confirms a finished checkout with the server in a view-model coroutine. On success it wipes
 * every stored checkout field, sets paymentConfirmed and reloads dues through loadDues. A rejected
 * response or a thrown exception is handed to showMessage instead.
 */
package app.club.dues

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun DuesViewModel.confirmPayment(confirmationId: String) {
    viewModelScope.launch {
        try {
            val resp = api.confirmDuesPayment(slug, confirmationId)
            if (resp.isSuccessful) {
                // Clear the pending checkout details and mark the payment as done
                _uiState.update {
                    it.copy(
                        checkoutClientSecret = null,
                        checkoutPaymentIntentId = null,
                        checkoutCustomerId = null,
                        checkoutEphemeralKey = null,
                        checkoutPublishableKey = null,
                        checkoutPolicyId = null,
                        paymentConfirmed = true
                    )
                }
                loadDues()
            } else {
                val body = resp.body()
                // A failed response can still carry an error body, and its message wins over the
                // fixed fallback text.
                showMessage(body?.error?.message ?: "Payment confirmation failed")
            }
        } catch (e: Exception) {
            showMessage(e.message ?: "Payment confirmation failed")
        }
    }
}
