/*
 * Tests the public donation form, reached by a visitor who is not signed in, in the two modes set
 * by the club's Stripe flag. Without Stripe, submitting stores the donation at once and thanks the
 * donor. With Stripe, the app first stores an unpaid donation, then starts Stripe's payment sheet,
 * which PaymentSheetSteps intercepts and answers; the donation is marked paid only after a
 * Completed result. Each test seeds a club through clubWithCampaigns, launches the app and follows
 * openDonationPage before filling the form.
 */
package com.elvito.payments

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.Campaign
import backend.Club
import com.elvito.AppTest
import com.elvito.payments.PaymentSheetSteps.answerPaymentSheet
import com.elvito.payments.PaymentSheetSteps.awaitPaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Donations (`club/{slug}/donate`), reached from the club's public page by a visitor. */
class DonateTest : AppTest() {
    /**
     * A getter, so each use reads backend.store at that moment rather than a value held by the
     * test instance.
     */
    private val store get() = backend.store

    /** A club taking donations for two campaigns, "New ramps" (first) and "Tournament travel". */
    private fun clubWithCampaigns(stripe: Boolean): Club {
        val club = store.clubs.addClub("Riverside Boccia", null)
        club.fundraisingActive = true
        // With Stripe on, the form's button reads "Continue to Payment" rather than "Submit
        // Support Intent".
        if (stripe) {
            club.stripeEnabled = true
            club.stripeSecretKey = "sk_test_standin"
            club.publishableKey = "pk_test_standin"
        }
        // The first campaign added is the one a donation goes to when none is picked, as the
        // Stripe test asserts.
        store.clubs.campaigns += Campaign(store.newId("cp"), club.id, "New ramps", 2000.0, "Two ramps\nCarry bags", "active")
        store.clubs.campaigns += Campaign(store.newId("cp"), club.id, "Tournament travel", 1000.0, null, "active")
        return club
    }

    private fun openDonationPage() {
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        scrollTo("Riverside Boccia").performClick()
        scrollTo("Donate").performClick()
        waitFor("Support Riverside Boccia")
    }

    private fun fillDonor(amount: String) {
        field("Your name").performScrollTo().performTextInput("Sam Reed")
        field("Email").performScrollTo().performTextInput("sam@example.org")
        field("Amount").performScrollTo().performTextInput(amount)
    }

    @Test fun withoutStripeTheDonationIsSentAtOnce() {
        val club = clubWithCampaigns(stripe = false)
        launch()
        openDonationPage()
        waitFor("Two ramps")
        waitFor("Choose a campaign")
        // The QR card with the club's donation link.
        scrollTo("Scan to donate")
        // The link is backend.baseUrl followed directly by the path, so the test expects baseUrl
        // to end with a slash.
        waitFor("${backend.baseUrl}club/${club.slug}/donate")
        waitFor("Open donation link")

        waitFor("Tournament travel").performScrollTo().performClick()
        waitFor("Selected: Tournament travel")
        fillDonor("40")
        // Choosing Monthly is stored as the frequency "monthly"; without it the frequency is
        // "once".
        waitFor("Monthly").performScrollTo().performClick()
        field("Message (optional)").performScrollTo().performTextInput("Good luck at nationals")
        waitFor("Submit Support Intent").performScrollTo().performClick()

        waitFor("Thank you for your support!")
        val donation = store.clubs.donations.single()
        assertEquals("Tournament travel", store.clubs.campaigns.single { it.id == donation.campaignId }.title)
        assertEquals("Sam Reed", donation.name)
        assertEquals("sam@example.org", donation.email)
        // A delta of 0.0 requires the typed "40" to be stored as exactly 40.0.
        assertEquals(40.0, donation.amount, 0.0)
        assertEquals("monthly", donation.frequency)
        assertEquals("Good luck at nationals", donation.message)
    }

    @Test fun withStripeTheSheetIsPresentedAndACompletedPaymentIsConfirmed() {
        clubWithCampaigns(stripe = true)
        val scenario = launch()
        openDonationPage()
        fillDonor("25.50")
        waitFor("Continue to Payment").performScrollTo().performClick()

        // The donation must already exist here, since the sheet's arguments carry a client secret
        // that starts with its payment intent id followed by "_secret_".
        val (sheet, args) = awaitPaymentSheet(scenario)
        val donation = store.clubs.donations.single()
        assertTrue(args, args.contains("clientSecret=${donation.paymentIntentId}_secret_"))
        assertFalse(donation.paid)
        assertEquals("New ramps", store.clubs.campaigns.single { it.id == donation.campaignId }.title)
        assertEquals("once", donation.frequency)

        answerPaymentSheet(scenario, sheet, PaymentSheetResult.Completed)
        waitFor("Thank you for your support!")
        // The paid flag is set after the thank-you message, so the test polls for it instead of
        // asserting at once.
        compose.waitUntil(10_000) { donation.paid }
        // The typed "25.50" is stored as 25.5.
        assertEquals(25.5, donation.amount, 0.0)
    }

    @Test fun anEmptyAmountIsRefused() {
        clubWithCampaigns(stripe = true)
        val scenario = launch()
        openDonationPage()
        fillDonor("")
        waitFor("Continue to Payment").performScrollTo().performClick()
        waitFor("Please enter a valid amount")
        // No activity was started for a result, so the payment sheet was not launched for the
        // empty amount.
        scenario.onActivity { assertEquals(null, org.robolectric.Shadows.shadowOf(it).peekNextStartedActivityForResult()) }
    }
}
