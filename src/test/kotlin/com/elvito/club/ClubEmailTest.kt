/*
 * Drives the club email screen end to end as the club's manager, checking each UI action against
 * backend.store before moving on. The club is given a verified custom domain before the dashboard
 * opens, so the mailbox addresses the screen builds use that domain's host. The test then enables
 * email, creates two mailboxes from member cards, and puts an incoming message straight into the
 * store. It then composes and sends a message, and removes one mailbox. Each step waits on the
 * store or on a snackbar before the next tap, since a snackbar left on screen would cover the next
 * target.
 */
package com.elvito.club

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import backend.CustomDomain
import backend.EmailMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Club email on the club's verified domain: enabled, mailboxes created and removed, the inbox, sending. */
class ClubEmailTest : ClubTest() {
    @Test fun managerEnablesClubEmailManagesMailboxesReadsTheInboxAndSends() {
        val (manager, club) = seedManagedClub()
        val clubs = backend.store.clubs
        val ben = addUser("Ben Park")
        clubs.addMembership(club, ben.id, "member", "active")
        // Setting verified directly skips the DNS check flow that CustomDomainTest drives through
        // the UI.
        club.customDomain = CustomDomain("riverside.example", "token-1", backend.store.now()).apply { verified = true }
        openDashboard("Riverside Boccia")
        // Opens the email screen by route, built from the club's slug, instead of through
        // dashboard taps.
        navigateInApp("club/${club.slug}/email")
        waitFor("Give members an email address on your domain.")

        button("Enable club email").performClick()
        waitForStore("email enabled") { club.emailEnabled }
        snackbar("Email setup refreshed")
        waitFor("Club email is enabled.")
        scrollTo("No mailboxes yet")

        // The first card belongs to the signed-in manager and the second to the added member; the
        // order assertion below relies on this.
        for ((name, localPart) in listOf("Ann Lee" to "ann", "Ben Park" to "ben")) {
            // single() fails the test if a member card here ever shows more than one enabled
            // button.
            cardButtons(name).single().performClick()
            type("Mailbox name", localPart)
            // Waiting for the full address confirms the screen previews the typed local part
            // joined to the verified host.
            waitFor("$localPart@riverside.example")
            button("Create mailbox").performClick()
            snackbar("Mailbox created")
            scrollTo("$localPart@riverside.example")
        }
        // Accounts are stored in creation order, so the manager's mailbox comes first.
        assertEquals(listOf(manager.id to "ann@riverside.example", ben.id to "ben@riverside.example"),
            clubs.emailAccounts.map { it.userId to it.address })

        // Mail that came in shows in the manager's inbox once refreshed.
        clubs.emails += EmailMessage("em-in", "ann@riverside.example", "inbox", "coach@elsewhere.example",
            "ann@riverside.example", "Practice moved to Friday", "See you at 6.", backend.store.now())
        // The message was added to the store behind the UI, so the Refresh icon reloads the inbox
        // before its subject is looked for.
        compose.onNodeWithContentDescription("Refresh").performClick()
        scrollTo("Practice moved to Friday")

        button("Compose").performClick()
        type("To", "ben@riverside.example")
        type("Subject", "Lane bookings")
        type("Message", "Lanes 1 and 2 are ours on Tuesday.")
        button("Send").performClick()
        // A send to a mailbox on the same domain is checked as an inbox copy for the recipient
        // here, and as a sent copy for the sender next.
        waitForStore("mail delivered") { clubs.emails.any { it.mailbox == "ben@riverside.example" && it.folder == "inbox" } }
        // single() also proves exactly one sent copy was stored.
        val sent = clubs.emails.single { it.mailbox == "ann@riverside.example" && it.folder == "sent" }
        assertEquals(listOf("ben@riverside.example", "Lane bookings", "Lanes 1 and 2 are ours on Tuesday."), listOf(sent.to, sent.subject, sent.body))
        snackbar("Email sent")
        // The subject disappearing confirms the compose form closed after sending.
        waitUntilGone("Lane bookings")

        // The remaining card's single button removes the mailbox; the test expects the store to
        // change without any dialog.
        cardButtons("ben@riverside.example").single().performClick()
        waitForStore("mailbox removed") { clubs.emailAccounts.none { it.address == "ben@riverside.example" } }
        snackbar("Mailbox removed")
        waitUntilGone("ben@riverside.example")
        // The other mailbox must survive the removal.
        assertTrue(clubs.emailAccounts.any { it.address == "ann@riverside.example" })
    }
}
