/*
 * Saves each section of the club settings screen, then runs a fundraising campaign through
 * creation, end, reactivation, edit and deletion. Each save is followed by saved(), which waits
 * for the snackbar and then for the settings reload to finish, so later taps hit a settled form.
 * Assertions read the Club object and the campaign list in backend.store directly after each
 * reload. Fields are filled with ClubTest's type(), which replaces any existing text.
 */
package com.elvito.club

import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The club's settings: each section saved, and a fundraising campaign through its whole life. */
class ClubSettingsTest : ClubTest() {
    /** Waits for a save's message and the settings reload it starts. */
    private fun saved(message: String) {
        // snackbar() also advances the test clock until the message is gone.
        snackbar(message)
        // A save starts a settings reload; tapping while "Loading settings" still shows could hit
        // a form being rebuilt.
        waitUntilGone("Loading settings")
    }

    @Test fun managerSavesEachSectionAndRunsACampaign() {
        val (_, club) = seedManagedClub()
        openDashboard("Riverside Boccia")
        scrollTo("Club Settings").performClick()
        waitFor("Save Club Info")

        type("Website", "https://riverside.example")
        type("Hours of Operation", "Tue 6-9pm")
        // One tap must end with coachPresent true, so the seeded club starts without it.
        switch("Coach Present").performClick()
        type("City", "Halifax")
        type("Contact Email", "hello@riverside.example")
        button("Save Club Info").performClick()
        saved("Club info saved")
        assertEquals(listOf("https://riverside.example", "Tue 6-9pm", "Halifax", "hello@riverside.example"),
            listOf(club.website, club.hoursOfOperation, club.city, club.contactEmail))
        assertEquals(true, club.coachPresent)

        type("Who We Are", "Neighbours who love boccia")
        button("Save Story").performClick()
        saved("Club story saved")
        assertEquals("Neighbours who love boccia", club.whoWeAre)

        type("Tagline", "Roll with us")
        type("Primary Color", "#0055AA")
        button("Save Appearance").performClick()
        saved("Appearance saved")
        // Appearance values are kept in a map keyed by field name, not as Club properties.
        assertEquals("Roll with us", club.appearance["tagline"])
        assertEquals("#0055AA", club.appearance["primaryColor"])

        switch("Fundraising active").performClick()
        type("Stripe publishable key", "pk_test_riverside")
        type("Stripe secret key", "sk_test_riverside")
        button("Save payments").performClick()
        saved("Payment settings saved")
        assertEquals(listOf(true, "pk_test_riverside", "sk_test_riverside"),
            listOf(club.fundraisingActive, club.publishableKey, club.stripeSecretKey))
        // The screen reports only whether a secret key is set, never its value.
        scrollTo("Secret key set: Yes")

        // A campaign: created (active), ended, activated again, edited, deleted.
        val campaigns = backend.store.clubs.campaigns
        button("New Campaign").performClick()
        type("Campaign Title", "New ramps")
        type("Goal", "1500")
        type("Needs", "Two portable ramps")
        button("Create Campaign").performClick()
        saved("Campaign created")
        // single() also checks that this is the only campaign.
        val campaign = campaigns.single()
        // The goal typed as "1500" is stored as the Double 1500.0, and a new campaign starts as
        // "active".
        assertEquals(listOf("New ramps", 1500.0, "Two portable ramps", "active"),
            listOf(campaign.title, campaign.goal, campaign.needs, campaign.status))
        button("End").performClick()
        saved("Campaign ended")
        assertEquals("ended", campaign.status)
        button("Activate").performClick()
        saved("Campaign activated")
        assertEquals("active", campaign.status)

        button("Edit").performClick()
        waitFor("Edit Campaign")
        type("Campaign Title", "New ramps and balls")
        button("Save").performClick()
        saved("Campaign updated")
        assertEquals("New ramps and balls", campaign.title)

        // The first Delete is the campaign's; the second, picked as the last matching button, is
        // the dialog's confirm.
        button("Delete").performClick()
        waitFor("Delete \"New ramps and balls\"? This cannot be undone.")
        button("Delete").performClick()
        saved("Campaign deleted")
        assertTrue(campaigns.isEmpty())
        // The empty state returns once the list is empty.
        scrollTo("No campaigns yet")
    }
}
