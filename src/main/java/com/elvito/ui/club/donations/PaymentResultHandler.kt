/*
 * Maps each payment outcome to a view-model call, and routes both a cancel and a failure through
 * onPaymentFailed.
 */
package com.elvito.ui.club.donations

import com.elvito.service.PaymentResult

internal fun handlePaymentResult(
    result: PaymentResult,
    viewModel: DonateViewModel
) {
    when (result) {
        PaymentResult.Completed -> viewModel.onPaymentCompleted()
        // Canceled carries no message of its own, so a fixed text is passed instead.
        PaymentResult.Canceled -> viewModel.onPaymentFailed("Payment canceled")
        is PaymentResult.Failed -> viewModel.onPaymentFailed(result.message)
    }
}
