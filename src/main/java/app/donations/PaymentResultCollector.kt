package app.donations

import app.entry.PaymentSheetManager
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects payment results from PaymentSheet and hands each one to [PaymentResultHandler].
 */
internal class PaymentResultCollector(
    private val repository: PaymentSheetManager,
    private val viewModel: DonateViewModel,
    private val errorMessage: String
) {
    suspend fun collect() {
        // collectLatest cancels a handler that is still running when a newer result arrives. Work
        // launched in viewModelScope keeps running.
        repository.resultFlow.collectLatest { result ->
            PaymentResultHandler(
                viewModel = viewModel,
                errorMessage = errorMessage
            ).handle(result)
        }
    }
}
