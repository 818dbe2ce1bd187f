package com.elvito.payments

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.test.core.app.ActivityScenario
import com.elvito.AppTest
import com.elvito.MainActivity
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/**
 * Stripe's servers can't be reached here, so the payment sheet never shows a real payment form: the
 * test takes the intent the app started for Stripe's PaymentSheetActivity and answers it the way the
 * sheet does, through the activity result that PaymentSheet hands to the app's callback.
 */
internal object PaymentSheetSteps {
    private const val ARGS = "com.stripe.android.paymentsheet.PaymentSheetContract.extra_args"
    private const val RESULT = "com.stripe.android.paymentsheet.PaymentSheetContract.extra_result"

    /** Waits until the app asks for the payment sheet; returns the intent it started and the sheet's arguments as text. */
    fun AppTest.awaitPaymentSheet(scenario: ActivityScenario<MainActivity>): Pair<Intent, String> {
        var started: Intent? = null
        compose.waitUntil(10_000) {
            scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
            started != null
        }
        val intent = started!!
        assertEquals("com.stripe.android.paymentsheet.PaymentSheetActivity", intent.component?.className)
        @Suppress("DEPRECATION")
        return intent to intent.extras?.get(ARGS).toString()
    }

    /** Stripe's (internal) PaymentSheetContractV2.Result, the parcel the sheet's activity answers with. */
    private fun sheetResult(result: PaymentSheetResult) =
        Class.forName("com.stripe.android.paymentsheet.PaymentSheetContractV2\$Result")
            .getConstructor(PaymentSheetResult::class.java).newInstance(result) as Parcelable

    /** Hands the app's PaymentSheet the sheet's [result] for [intent]. */
    fun answerPaymentSheet(scenario: ActivityScenario<MainActivity>, intent: Intent, result: PaymentSheetResult) {
        scenario.onActivity { activity ->
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra(RESULT, sheetResult(result)))
        }
    }
}
