package com.elvito.ui.club.donations

import com.elvito.service.PaymentService
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects payment results from PaymentSheet and hands each one to [handlePaymentResult].
 */
internal class PaymentResultCollector(
    private val repository: PaymentService,
    private val viewModel: DonateViewModel
) {
    suspend fun collect() {
        // collectLatest cancels a handler that is still running when a newer result arrives. Work
        // launched in viewModelScope keeps running.
        repository.results.collectLatest { result ->
            handlePaymentResult(result, viewModel)
        }
    }
}
