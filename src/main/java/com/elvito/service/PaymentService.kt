/*
 * Wraps the Stripe PaymentSheet. init must be called with an activity before presentPayment. The
 * sheet it creates reports each outcome through handleResult, which maps it to a PaymentResult on
 * the results flow. presentPayment reports setup problems on the same flow instead of throwing, so
 * collectors read one stream for both. The held sheet is cleared when the activity that created it
 * is destroyed.
 */
package com.elvito.service

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

@Singleton
class PaymentService @Inject constructor() {

    private var paymentSheet: PaymentSheet? = null

    /**
     * Holds one pending result for a slow collector. With no collector subscribed, a result is
     * dropped.
     */
    private val _results = MutableSharedFlow<PaymentResult>(extraBufferCapacity = 1)
    val results: SharedFlow<PaymentResult> = _results.asSharedFlow()

    fun init(activity: ComponentActivity) {
        val sheet = PaymentSheet(activity, ::handleResult)
        paymentSheet = sheet
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // The identity check stops a destroyed activity from clearing a sheet that a later
                // init created.
                if (paymentSheet === sheet) paymentSheet = null
            }
        })
    }

    fun presentPayment(
        activity: ComponentActivity,
        clientSecret: String,
        publishableKey: String,
        customerId: String? = null,
        ephemeralKeySecret: String? = null,
        merchantName: String = "Boccia Connect",
    ) {
        // The publishable key is set on every call, before the customer check below.
        PaymentConfiguration.init(activity, publishableKey)

        // Customer id and ephemeral key must be both present or both blank. When only one is
        // given, the inline lambda's return emits Failed and leaves presentPayment before anything
        // is shown.
        require((customerId.isNullOrBlank()) == (ephemeralKeySecret.isNullOrBlank())) {
            Timber.e("PaymentService: Incomplete Stripe customer configuration")
            _results.tryEmit(PaymentResult.Failed("Payment session configuration was incomplete"))
            return
        }

        val config = PaymentSheet.Configuration(
            merchantDisplayName = merchantName,
            customer = if (!customerId.isNullOrBlank() && !ephemeralKeySecret.isNullOrBlank()) {
                PaymentSheet.CustomerConfiguration(customerId, ephemeralKeySecret)
            } else null
        )

        // With no sheet from init, or after its activity was destroyed, a Failed result is emitted
        // instead.
        paymentSheet?.presentWithPaymentIntent(clientSecret, config) ?: run {
            Timber.e("PaymentService: PaymentSheet not initialised. Call init() first.")
            _results.tryEmit(PaymentResult.Failed("Payment sheet not initialised"))
        }
    }

    private fun handleResult(result: PaymentSheetResult) {
        when (result) {
            is PaymentSheetResult.Completed -> {
                Timber.d("Payment completed successfully")
                _results.tryEmit(PaymentResult.Completed)
            }
            is PaymentSheetResult.Canceled -> {
                Timber.d("Payment canceled by user")
                _results.tryEmit(PaymentResult.Canceled)
            }
            is PaymentSheetResult.Failed -> {
                Timber.w(result.error, "Payment failed")
                // Falls back to a fixed message when the error has no localized text.
                _results.tryEmit(PaymentResult.Failed(result.error.localizedMessage ?: "Payment failed"))
            }
        }
    }
}
