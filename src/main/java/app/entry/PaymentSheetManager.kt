package app.entry

import androidx.activity.ComponentActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

/**
 * Manages the Stripe PaymentSheet lifecycle (PaymentConfiguration, sheet
 * presentation, and result dispatch via SharedFlow) on top of the
 * Android-only Stripe SDK.
 */
class PaymentSheetManager {
    /**
     * Must be set before presentPaymentSheet; otherwise each call ends in PaymentFailed.
     */
    var paymentSheet: PaymentSheet? = null

    /** Emits [ChatScreenEffect] on payment completed, [ChatBubbleContent] on canceled, or [PaymentFailed] on error. */
    val results = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** Read-only view of [results]. */
    val resultFlow: SharedFlow<Any> = results.asSharedFlow()

    /**
     * Initialises Stripe with [publishableKey] and presents a PaymentSheet for [clientSecret].
     *
     * Incomplete customer configuration or a missing sheet is emitted into [results]
     * as [PaymentFailed].
     */
    fun presentPaymentSheet(
        activity: ComponentActivity,
        clientSecret: String,
        publishableKey: String,
        customerId: String?,
        ephemeralKeySecret: String?
    ) {
        // Runs before the checks below, so even a rejected call reconfigures the publishable key.
        PaymentConfiguration.init(activity, publishableKey)

        val hasCustomerId = !customerId.isNullOrBlank()
        val hasEphemeralKey = !ephemeralKeySecret.isNullOrBlank()

        // Customer id and ephemeral key must both be present or both blank; only one of them fails
        // the call.
        if (hasCustomerId != hasEphemeralKey) {
            Timber.w("Stripe customer configuration is incomplete")
            results.tryEmit(PaymentFailed("Payment session configuration was incomplete"))
            return
        }

        // Both present attaches the customer. Both blank passes no customer at all.
        val customerConfig = if (!customerId.isNullOrBlank() && !ephemeralKeySecret.isNullOrBlank()) {
            PaymentSheet.CustomerConfiguration(
                id = customerId,
                ephemeralKeySecret = ephemeralKeySecret
            )
        } else {
            null
        }

        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = "Example Merchant",
            customer = customerConfig
        )

        // Local copy so the null check and the call see the same sheet.
        val sheet = paymentSheet
        if (sheet != null) {
            sheet.presentWithPaymentIntent(clientSecret, configuration)
        } else {
            Timber.w("PaymentSheet not initialised")
            results.tryEmit(PaymentFailed("Payment sheet not initialised"))
        }
    }

}
