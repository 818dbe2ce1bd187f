package com.elvito.ui.components

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.elvito.service.PaymentService

/**
 * Presents Stripe's payment sheet once for each new [clientSecret] that a screen's view model got from the
 * server; [onNoActivity] runs when no activity hosts the screen to show the sheet from.
 */
@Composable
fun PaymentSheetEffect(
    paymentService: PaymentService,
    clientSecret: String?,
    publishableKey: String?,
    customerId: String?,
    ephemeralKeySecret: String?,
    onNoActivity: () -> Unit,
) {
    val context = LocalContext.current
    LaunchedEffect(clientSecret) {
        if (clientSecret != null && publishableKey != null) {
            val activity = context.findComponentActivity()
            if (activity != null) {
                paymentService.presentPayment(activity, clientSecret, publishableKey, customerId, ephemeralKeySecret)
            } else {
                onNoActivity()
            }
        }
    }
}

private tailrec fun Context.findComponentActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findComponentActivity()
    else -> null
}
