/*
 * Asks the club API to start payment of one dues item and copies the returned payment credentials
 * into the view model's shared UI state. execute marks the item as processing before the call, and
 * every failure path clears that mark and sets errorMessage. On success processingDuesId stays set
 * alongside the stored credentials until something else, such as showMessage in DuesViewModel,
 * clears them.
 */
package app.club.dues

import kotlinx.coroutines.flow.update

/**
 * Action class for initiating a payment for a dues payment.
 *
 * @property viewModel Parent [DuesViewModel].
 * @property duesId The ID of the dues payment to initiate.
 */
class InitiatePaymentAction(
    private val viewModel: DuesViewModel,
    private val duesId: String,
) {
    /**
     * Must be called from a coroutine; any earlier errorMessage is cleared first so an old error
     * does not show while this item is processing.
     */
    suspend fun execute() {
        viewModel._uiState.update {
            it.copy(
                errorMessage = null,
                processingDuesId = duesId,
            )
        }

        try {
            val response = viewModel.clubsApi.payDues(
                clubSlug = viewModel.clubSlug,
                duesId = duesId,
            )
            val result = response.b?.data
            // Success needs response.a.w() to return true and a non-null data payload; anything
            // else takes the else branch.
            if (response.a.w() && result != null) {
                val clientSecret = result.stripeClientSecret
                val publishableKey = result.stripePublishableKey

                // A null, empty or whitespace-only client secret or publishable key stops here
                // without storing any credentials, and only processingDuesId and paymentIntentId
                // are reset.
                if (clientSecret.isNullOrBlank() || publishableKey.isNullOrBlank()) {
                    viewModel._uiState.update {
                        it.copy(
                            processingDuesId = null,
                            paymentIntentId = null,
                            errorMessage = "Payment credentials were missing from the server response",
                        )
                    }
                    return
                }

                // Store the payment intent credentials returned by the server
                viewModel._uiState.update {
                    it.copy(
                        paymentIntentId = result.stripePaymentIntentId,
                        stripeClientSecret = clientSecret,
                        stripePublishableKey = publishableKey,
                        stripeCustomerId = result.stripeCustomerId,
                        stripeEphemeralKeySecret = result.stripeEphemeralKeySecret,
                    )
                }
            } else {
                // The error message from the response body is used when present, otherwise this
                // fixed text.
                val errorMsg = response.b?.error?.message ?: "Failed to initiate payment"
                viewModel._uiState.update {
                    it.copy(
                        processingDuesId = null,
                        errorMessage = errorMsg,
                    )
                }
            }
        } catch (e: Exception) {
            // An exception thrown by payDues or while reading its result ends here; a null
            // exception message falls back to the fixed text.
            viewModel._uiState.update {
                it.copy(
                    processingDuesId = null,
                    errorMessage = e.message ?: "Payment failed",
                )
            }
        }
    }
}
