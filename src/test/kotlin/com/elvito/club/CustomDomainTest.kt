/*
 * Walks a club's custom domain through its states: none, set and pending, verified, and removed.
 * Verification depends on a TXT record in backend.store.clubs.dns. The test therefore checks once
 * without the record to see failure, then writes the record with the domain's verification token
 * and checks again. Removal passes through a confirm step that names the domain.
 */
package com.elvito.club

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The club's custom domain: set, its DNS records, verified once the TXT record is there, removed. */
class CustomDomainTest : ClubTest() {
    @Test fun managerSetsVerifiesAndRemovesTheClubsDomain() {
        val (_, club) = seedManagedClub()
        openDashboard("Riverside Boccia")
        navigateInApp("club/${club.slug}/domain")
        waitFor("No custom domain")

        // The text field and the save button both carry "Domain"; the field is picked by its
        // set-text action, and button() skips text fields.
        compose.onNode(hasSetTextAction() and hasText("Domain")).performTextInput("riverside-boccia.example")
        button("Domain").performClick()
        waitForStore("domain set") { club.customDomain != null }
        val domain = club.customDomain!!
        assertEquals("riverside-boccia.example", domain.host)
        snackbar("Domain saved. Add the DNS records below, then verify.")
        waitFor("Pending")
        scrollTo("_boccia-verify")
        // The token is shown on screen as the TXT value to add.
        waitFor(domain.verificationToken)

        // Without the TXT record the check fails and the domain stays pending.
        button("Check DNS").performClick()
        snackbar("Verification failed")
        assertEquals(false, domain.verified)

        // The key is the record type, a space, then the record name: the verification label
        // prefixed to the host.
        backend.store.clubs.dns["TXT _boccia-verify.riverside-boccia.example"] = listOf(domain.verificationToken)
        button("Check DNS").performClick()
        waitForStore("domain verified") { domain.verified }
        snackbar("Domain verified!")
        waitFor("Verified")
        // The Check DNS button disappears once the domain is verified.
        waitUntilGone("Check DNS")

        button("Remove domain").performClick()
        // The first Remove opens a confirm naming the domain; the second tap is the confirm's
        // button.
        waitFor("Domain: riverside-boccia.example")
        button("Remove domain").performClick()
        waitForStore("domain removed") { club.customDomain == null }
        snackbar("Domain removed")
        waitFor("No custom domain")
        assertNull(club.customDomain)
    }
}
