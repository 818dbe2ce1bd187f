/*
 * Turns each Stripe PaymentSheetResult into a value on the results flow of the owning
 * PaymentSheetManager, where collectors of resultFlow read it: completion becomes
 * ChatScreenEffect, cancellation ChatBubbleContent, and failure a PaymentFailed carrying the error
 * text.
 */
package app.entry

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import timber.log.Timber

/**
 * Receives Stripe payment results and forwards them into the result flow of
 * the [PaymentSheetManager] instance that created this handler.
 */
class PaymentSheetResultHandler(
    private val manager: PaymentSheetManager
) : PaymentSheetResultCallback {

    override fun onPaymentSheetResult(result: PaymentSheetResult) {
        val resultFlow = manager.results
        when (result) {
            is PaymentSheetResult.Completed -> {
                Timber.i("Stripe payment completed")
                // tryEmit never suspends and its Boolean result is not checked, so a value the
                // flow cannot take is dropped.
                resultFlow.tryEmit(ChatScreenEffect)
            }
            is PaymentSheetResult.Canceled -> {
                Timber.i("Stripe payment sheet canceled")
                resultFlow.tryEmit(ChatBubbleContent)
            }
            is PaymentSheetResult.Failed -> {
                Timber.e("Stripe payment failed: ${result.error}")
                // localizedMessage may be null, in which case the text falls back to "Payment
                // failed".
                resultFlow.tryEmit(
                    PaymentFailed(result.error.localizedMessage ?: "Payment failed")
                )
            }
        }
    }
}
