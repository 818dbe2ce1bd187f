/*
 * Tests club dues from both sides. A member's Pay now creates a pending DuesPayment and starts
 * Stripe's payment sheet, which PaymentSheetSteps intercepts and answers; only a Completed result
 * turns the payment to paid. A manager uses the same screen to create, switch off and delete
 * policies and to see members' payments. Each test seeds the club through clubWithDues, signs in
 * the role it needs, launches and follows openDues. The store keeps amounts as integer cents,
 * displayed as dollars, so 2500 reads "$25.00".
 */
package com.elvito.payments

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.requestFocus
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ActivityScenario
import backend.Club
import backend.DuesPayment
import backend.DuesPolicy
import com.elvito.AppTest
import com.elvito.MainActivity
import com.elvito.payments.PaymentSheetSteps.answerPaymentSheet
import com.elvito.payments.PaymentSheetSteps.awaitPaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Club dues (`club/{slug}/dues`): a member pays a policy through Stripe's payment sheet; a manager runs the policies. */
class DuesTest : AppTest() {
    /**
     * A getter, so each use reads backend.store at that moment.
     */
    private val store get() = backend.store

    /** A club with Stripe set up, its manager Mia and one active policy, "Annual membership" at $25.00 once. */
    private fun clubWithDues(): Club {
        // This user becomes the club's manager through addClub, and the manager test later signs
        // in with the same name and email.
        val manager = store.addUser("Mia Cole", "mia@example.org", "mia", "secret-pass")
        val club = store.clubs.addClub("Riverside Boccia", manager.id)
        club.stripeEnabled = true
        club.stripeSecretKey = "sk_test_standin"
        club.publishableKey = "pk_test_standin"
        // 2500 cents with the interval "one_time" is displayed as "$25.00 · Once".
        store.clubs.duesPolicies += DuesPolicy(store.newId("dp"), club.id, "Annual membership", 2500, "one_time", "Court time and balls", store.now())
        return club
    }

    /** The input type that the keyboard gets from the field labelled [label] once it has focus. */
    private fun ActivityScenario<MainActivity>.keyboardOf(label: String): Int {
        field(label).requestFocus()
        compose.waitForIdle()
        val info = EditorInfo()
        onActivity { it.window.decorView.findFocus().onCreateInputConnection(info) }
        return info.inputType
    }

    private fun openDues() {
        // Starts from the screen that launch opens, where the club's name must be reachable by
        // scrolling.
        scrollTo("Riverside Boccia").performClick()
        scrollTo("Dues and Payments").performClick()
    }

    @Test fun aMemberPaysDuesThroughThePaymentSheet() {
        val club = clubWithDues()
        val ann = signIn()
        // The signed-in user is made an active member of the club before the app starts.
        store.clubs.addMembership(club, ann.id, "member", "active")
        val scenario = launch()
        openDues()
        waitFor("Annual membership")
        waitFor("$25.00 · Once")
        waitFor("No payments yet.")
        waitFor("Pay now").performScrollTo().performClick()

        val (sheet, args) = awaitPaymentSheet(scenario)
        val payment = store.clubs.duesPayments.single()
        assertTrue(args, args.contains("clientSecret=${payment.paymentIntentId}_secret_"))
        // The payment stays pending until the sheet answers.
        assertEquals("pending", payment.status)

        answerPaymentSheet(scenario, sheet, PaymentSheetResult.Completed)
        waitFor("Payment completed")
        // The status turns to paid after the "Payment completed" message, so the test polls for
        // it.
        compose.waitUntil(10_000) { payment.status == "paid" }
        waitFor("Paid")
        assertEquals(ann.id, payment.userId)
    }

    @Test fun aCancelledOrFailedPaymentShowsItsMessageAndStaysUnpaid() {
        val club = clubWithDues()
        val ann = signIn()
        store.clubs.addMembership(club, ann.id, "member", "active")
        val scenario = launch()
        openDues()
        waitFor("Pay now").performScrollTo().performClick()
        val (sheet, _) = awaitPaymentSheet(scenario)
        answerPaymentSheet(scenario, sheet, PaymentSheetResult.Canceled)
        waitFor("Payment canceled")

        // A second Pay now creates a second payment; both must still be pending at the end of the
        // test.
        waitFor("Pay now").performScrollTo().performClick()
        val (again, _) = awaitPaymentSheet(scenario)
        // The failure's exception message is what the screen shows.
        answerPaymentSheet(scenario, again, PaymentSheetResult.Failed(IllegalStateException("Your card was declined.")))
        waitFor("Your card was declined.")

        assertEquals(listOf("pending", "pending"), store.clubs.duesPayments.map { it.status })
        assertTrue("Paid" !in screenText())
    }

    @Test fun aManagerCreatesTogglesAndDeletesPoliciesAndSeesThePayments() {
        val club = clubWithDues()
        val annual = store.clubs.duesPolicies.single()
        val ann = store.addUser("Ann Lee", "ann@example.org", "ann", "secret-pass")
        store.clubs.addMembership(club, ann.id, "member", "active")
        // A paid payment is seeded directly, so the manager's list shows it as "$25.00 · Annual
        // membership".
        store.clubs.duesPayments += DuesPayment(store.newId("dy"), club.id, ann.id, annual.id, 2500, "pi_standin", store.now()).apply {
            status = "paid"
            paidAt = createdAt
        }
        signIn("Mia Cole", "mia@example.org")
        val scenario = launch()
        openDues()
        waitFor("Manage dues")
        scrollTo("Ann Lee")
        waitFor("$25.00 · Annual membership")

        // A new policy: $12.50 a month.
        scrollTo("New dues policy")
        field("Title").performTextInput("Court fee")
        field("Description").performTextInput("Evening sessions")
        waitFor("Monthly").performScrollTo().performClick()
        // "12.50" must be stored as 1250 cents, as asserted below.
        field("Amount").performTextInput("12.50")
        // Masking with TYPE_MASK_CLASS keeps only the class bits, so flags such as a decimal flag
        // do not affect the check.
        assertEquals(InputType.TYPE_CLASS_NUMBER, scenario.keyboardOf("Amount") and InputType.TYPE_MASK_CLASS)
        assertTrue((scenario.keyboardOf("Description") and InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0)
        waitFor("Create policy").performScrollTo().performClick()
        waitFor("Policy created")
        val fee = store.clubs.duesPolicies.single { it.name == "Court fee" }
        assertEquals(1250, fee.amount)
        assertEquals("monthly", fee.interval)
        assertEquals("Evening sessions", fee.description)
        scrollTo("$12.50 · Monthly")

        // Switches the annual policy off: members no longer see it.
        waitUntilGone("Policy created")
        // Index 0 must be the annual policy's toggle; after the click its label reads "Inactive".
        compose.onAllNodesWithText("Active")[0].performScrollTo().performClick()
        waitFor("Policy deactivated")
        assertFalse(annual.active)
        waitFor("Inactive")

        // Deletes the new policy after the confirmation.
        waitUntilGone("Policy deactivated")
        // Index 1 must be the new policy's Delete, since the annual policy is listed first.
        compose.onAllNodesWithText("Delete")[1].performScrollTo().performClick()
        waitFor("Delete dues policy?")
        waitFor("Dues: Court fee")
        // The confirmation's button is labelled "Done".
        waitFor("Done").performClick()
        waitFor("Policy deleted")
        // The switched-off policy stays in the store; only the deleted one is gone.
        assertEquals(listOf("Annual membership"), store.clubs.duesPolicies.map { it.name })
        waitUntilGone("$12.50 · Monthly")
    }
}
